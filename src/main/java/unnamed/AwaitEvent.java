package unnamed;

/** The event handed to the first-layout callback; it carries no members of its own. */
public interface AwaitEvent {
}
