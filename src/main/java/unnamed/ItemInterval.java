package unnamed;

/** Items a lazy list scope added together (Compose's LazyListInterval): their keys, content types and content. */
public final class ItemInterval {
    /** The key of the item at an index of the interval, or null for the default key. */
    public final ContentLambda key;
    /** The content type of the item at an index, or null. */
    public final ContentLambda type;
    /** The item's content: (item scope, index, composer, changed). */
    public final kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> item;

    public ItemInterval(ContentLambda key, ContentLambda type, kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> item) {
        this.key = key;
        this.type = type;
        this.item = item;
    }
}
