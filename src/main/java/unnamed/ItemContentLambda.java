package unnamed;

/** Item contents by kind; kind 0 composes a lazy list item's content in its interval at its local index. */
public final class ItemContentLambda implements Function2<Object, Object, Object> {
    public final LazyItemsHolder holder;
    public final int index;
    public final byte kind;

    public ItemContentLambda(LazyItemsHolder holder, int index, byte kind) {
        this.holder = holder;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind != 0) {
            throw new IllegalStateException("ItemContentLambda kind " + kind);
        }
        IndexedInterval interval = holder.intervals.items.find(index);
        interval.value.item.invoke(holder.itemContentFactory, index - interval.startIndex, composer, 0);
        return Unit.INSTANCE;
    }
}
