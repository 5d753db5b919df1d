package unnamed;

/** The composer's empty slot under another name the callers compare with. */
public final class ComposerConstants {
    public static final ComposeSlots EMPTY = ShapeDefaults.defaultShape;

    private ComposerConstants() {
    }
}
