package unnamed;

/** An event the mesh service takes from its transport. */
public interface IncomingEvent {
}
