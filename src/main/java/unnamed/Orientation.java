package unnamed;

/** The axis a control runs along. */
public enum Orientation {
    Vertical,
    Horizontal
}
