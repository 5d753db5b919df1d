package unnamed;

/** The composer's empty slot under the names the callers compare with. */
public final class ComposerEmpty {
    public static final EmptyMarker EMPTY = ShapeDefaults.defaultShape;
    public static final EmptyMarker Empty = EMPTY;

    private ComposerEmpty() {
    }
}
