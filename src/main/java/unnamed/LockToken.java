package unnamed;

/** A token that stands for an empty lock state. */
public final class LockToken {
}
