package unnamed;

/** A mutable index a callback records into (Kotlin's IntRef). */
public final class RotationState {
    public int index;
}
