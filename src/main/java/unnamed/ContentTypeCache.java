package unnamed;

/** The keys of the items near the visible ones, from an offset (Compose's NearestRangeKeyIndexMap). */
public final class ContentTypeCache {
    public final Object values;
    public final int offset;

    public ContentTypeCache(Object[] values, int offset) {
        this.values = values;
        this.offset = offset;
    }
}
