package unnamed;

/** The spacing of a {@link SpacingDecoration}: none, or a space. */
public enum SpacingMode {
    ZERO,
    SPACE
}
