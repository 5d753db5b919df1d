package unnamed;

/** A job state that is not complete yet: whether it is active, and its list of handlers. */
public interface s12 {
    boolean isActive();

    b43 b();
}
