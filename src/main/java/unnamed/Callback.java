package unnamed;

/** A callback queued with the value it is for; it carries no members of its own. */
public interface Callback {
}
