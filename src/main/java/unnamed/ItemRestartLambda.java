/*
 * Holds one lazy list item's index, key and changed flags, so that invoking it with a composer
 * composes that same item again through the holder's Item.
 */
package unnamed;

/** Composes a lazy list item again (LazyItemsHolder.Item's restart block). */
public final class ItemRestartLambda implements Function2<Object, Object, Object> {
    public final LazyItemsHolder holder;
    public final int index;
    public final Object key;
    public final int changed;

    public ItemRestartLambda(LazyItemsHolder holder, int index, Object key, int changed) {
        this.holder = holder;
        this.index = index;
        this.key = key;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 0 is set on the saved flags before Bits.normalize adjusts them for this call.
        holder.Item(index, key, (Composer) composer, Bits.normalize(changed | 1));
        return Unit.INSTANCE;
    }
}
