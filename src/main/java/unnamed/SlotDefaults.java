package unnamed;

/** What a composer's slot holds before anything is stored in it (Compose's Composer.Empty). */
public final class SlotDefaults {
    public static final Object EMPTY = ShapeDefaults.defaultShape;

    private SlotDefaults() {
    }
}
