package unnamed;

/** A job that can be attached to a parent {@link Job}. */
public interface ChildJob extends Job {
}
