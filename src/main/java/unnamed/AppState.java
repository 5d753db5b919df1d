package unnamed;

/** The state a gesture handler reads the latest of (its error reporting). */
public interface AppState {
}
