package unnamed;

/** A mutable index a callback records into (Kotlin's IntRef); a path producer's turn is its step. */
public final class RotationState implements java.io.Serializable {
    public int index;
    public int step;
}
