package unnamed;

/** Stands in for Firebase auth's marker that selects the id-token cleanup task. */
public final class CleanupMarker {
}
