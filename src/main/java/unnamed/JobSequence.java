package unnamed;

/** The children of a {@link Job}, in order. */
public interface JobSequence extends Iterable<Job> {
}
