package unnamed;

/** Other name of {@link ParcelCreator}. */
public final class CreatorImpl extends ParcelCreator {
    public CreatorImpl(byte kind) {
        super(kind);
    }
}
