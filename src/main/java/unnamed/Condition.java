package unnamed;

/** A condition tested with no argument. */
public interface Condition {
    boolean test();
}
