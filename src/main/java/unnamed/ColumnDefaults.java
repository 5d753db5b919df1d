package unnamed;

/** Compose's Arrangement.Top under another name. */
public final class ColumnDefaults {
    public static final SpacedArrangement topArrangement = CollectionUtil.topArrangement;

    private ColumnDefaults() {
    }
}
