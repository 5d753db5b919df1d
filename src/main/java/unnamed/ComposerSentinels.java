package unnamed;

/** The composer's empty slot under another name the callers compare with. */
public final class ComposerSentinels {
    public static final EmptyMarker EMPTY = ShapeDefaults.defaultShape;

    private ComposerSentinels() {
    }
}
