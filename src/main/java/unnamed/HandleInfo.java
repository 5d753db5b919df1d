package unnamed;

/** A selection handle to draw; it carries no members of its own yet. */
public class HandleInfo {
}
