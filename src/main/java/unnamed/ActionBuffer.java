package unnamed;

/** Values queued with their callbacks, in arrival order. */
public final class ActionBuffer {
    public final java.util.List<QueuedAction> items = new java.util.ArrayList<>();
}
