package unnamed;

/** The composer's empty slot under the names the callers compare with. */
public final class ComposerEmpty {
    public static final EmptyMarker EMPTY = ShapeDefaults.defaultShape;

    private ComposerEmpty() {
    }
}
