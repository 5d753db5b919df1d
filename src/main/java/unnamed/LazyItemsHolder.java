/*
 * Lazy list item source that answers key, count and item lookups by finding the interval holding
 * an index. It then calls that interval's lambdas with the index relative to the interval start.
 * Item composes one entry inside DefaultKeyStore.provide and records a restart lambda with the
 * same arguments. getItem tries a cached window of values before asking the interval. Equality and
 * hashing depend only on the intervals.
 */
package unnamed;

public final class LazyItemsHolder {

    public final RangeFactory itemsFactory;
    public final ItemIntervals intervals;
    public final ItemScopeProvider itemContentFactory;
    public final ContentTypeCache itemsCache;

    public LazyItemsHolder(RangeFactory lazyListItemsProvider, ItemIntervals intervalList, ItemScopeProvider lazyListItemScope, ContentTypeCache lazyListItemsCacheProvider) {
        this.itemsFactory = lazyListItemsProvider;
        this.intervals = intervalList;
        this.itemContentFactory = lazyListItemScope;
        this.itemsCache = lazyListItemsCacheProvider;
    }

    public final void Item(int i, Object obj, Composer composer, int i2) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.Y(-462424778);
        // Each argument adds one of two bits, depending on the composer's answer for it: the index
        // 4 or 2, the key 32 or 16, and this holder 256 or 128; these are combined with the
        // incoming i2 bits.
        int i3 = (composerImpl.d(i) ? 4 : 2) | i2 | (composerImpl.h(obj) ? 32 : 16) | (composerImpl.f(this) ? 256 : 128);
        // The second argument is false when the bits masked by 0x93 equal 146. With i2 zero and
        // all three checks false, i3 is 2|16|128 = 146, so N receives false.
        if (composerImpl.N(i3 & 1, (i3 & 0x93) != 146)) {
            DefaultKeyStore.provide(obj, i, this.itemsFactory.pinnedItems,
                    ComposableLambdas.remember(-824725566, new ItemContentLambda(this, i, (byte) 0), composerImpl), composerImpl,
                    i3 >> 3 & 0xe | 0xc00 | i3 << 3 & 0x70);
        } else {
            composerImpl.Q();
        }
        ScopeUpdate scopeUpdateR = composerImpl.r();
        // The restart block is stored only when composerImpl.r() returns a scope, and it carries
        // the original i2 rather than the combined i3.
        if (scopeUpdateR != null) {
            scopeUpdateR.block = new ItemRestartLambda(this, i, obj, i2);
        }
    }

    public final Object getKey(int i) {
        ItemIntervals intervalList = this.intervals;
        // This getClass() call only forces a NullPointerException when intervals is null.
        intervalList.getClass();
        IndexedInterval interval = intervalList.items.find(i);
        // For example, if the found interval starts at 10, index 13 asks its key lambda for local
        // index 3.
        return ((ContentLambda) interval.value.key).invoke(Integer.valueOf(i - interval.startIndex));
    }

    public final int getItemCount() {
        ItemIntervals intervalList = this.intervals;
        intervalList.getClass();
        return intervalList.items.size;
    }

    public final Object getItem(int i) {
        ContentTypeCache lazyListItemsCacheProvider = this.itemsCache;
        Object[] values = (Object[]) lazyListItemsCacheProvider.values;
        // The cache covers indexes from offset onward. An index before it, one past the array end,
        // or a null cached slot falls through to the interval lookup.
        int i4 = i - lazyListItemsCacheProvider.offset;
        Object obj = null;
        if (i4 >= 0 && i4 < values.length) {
            obj = values[i4];
        }
        if (obj == null) {
            ItemIntervals intervalList = this.intervals;
            intervalList.getClass();
            IndexedInterval interval = intervalList.items.find(i);
            int i5 = i - interval.startIndex;
            ContentLambda contentLambda = (ContentLambda) interval.value.type;
            // When the interval has no type lambda, or the lambda returns null, a new ActionState
            // for the index is returned, so the result is never null.
            return (contentLambda == null || (obj = contentLambda.invoke(Integer.valueOf(i5))) == null) ? new ActionState(i) : obj;
        }
        return obj;
    }

    @Override
    public final boolean equals(Object obj) {
        // Only intervals take part, so two holders with equal intervals but different factories or
        // caches compare equal, consistent with hashCode.
        return this == obj || ((obj instanceof LazyItemsHolder) && Contracts.areEqual(this.intervals, ((LazyItemsHolder) obj).intervals));
    }

    @Override
    public final int hashCode() {
        return this.intervals.hashCode();
    }
}
