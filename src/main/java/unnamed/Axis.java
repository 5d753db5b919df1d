package unnamed;

/** The direction of a drag. */
public enum Axis {
    Horizontal, Vertical
}
