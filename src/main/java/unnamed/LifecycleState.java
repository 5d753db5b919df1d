package unnamed;

/** States of a lifecycle, in order: a later state compares greater (androidx's Lifecycle.State). */
public enum LifecycleState {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED
}
