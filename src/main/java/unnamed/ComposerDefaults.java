package unnamed;

/** The composer's empty slot under another name the callers compare with. */
public final class ComposerDefaults {
    public static final EmptyMarker EMPTY = ShapeDefaults.defaultShape;

    private ComposerDefaults() {
    }
}
