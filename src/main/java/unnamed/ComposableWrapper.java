/*
 * Adapts a ValueStore, built from restored values and a wrapped provider, into both the
 * ValueProvider and ValueHolder2 roles. Lookups, provide, contains and asMap go to the store, but
 * asMap first drops cache values for weak-cache keys whose refs entry is gone. Content runs inside
 * a composer group: it folds change flags for its three inputs, hands rendering to the ValueCache,
 * remembers an ActionDispatcher in a slot and registers a restart block. Content and asMap share
 * the same cache, so both see one values map and one refs map.
 */
package unnamed;

import java.util.Map;

public final class ComposableWrapper implements ValueProvider, ValueHolder2 {
    public final ValueCache cache;
    public final ValueStore store;
    public final WeakCache weakCache;

    /**
     * restoredValues and the wrapped provider go into a new ValueStore, while the given ValueCache
     * is stored by reference.
     */
    public ComposableWrapper(ValueProvider valueProvider, Map restoredValues, ValueCache valueCache) {
        ProviderWrapper typedParserWrapper = new ProviderWrapper(valueProvider, (byte) 19);
        StoreLock storeLock = StoreLockDefaults.INSTANCE;
        ValueStore valueStore = new ValueStore(restoredValues, typedParserWrapper);
        this.store = valueStore;
        this.cache = valueCache;
        WeakCache emptyCache = WeakCacheDefaults.INSTANCE;
        this.weakCache = new WeakCache();
    }

    @Override // unnamed.ValueProvider
    public final ProvidedValue provide(String path, Provider2 defaultValue) {
        return this.store.provide(path, defaultValue);
    }

    @Override // unnamed.ValueHolder2
    public final void Content(Object obj, RestartableLambda composableLambda, SlotComposer composer, int i) {
        int i2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startGroup(-858296452);
        // Each input owns a two-bit flag field: obj uses mask 6, the lambda 48 and this 384. A
        // field the caller left at zero is filled from the composer's own comparison, with the
        // changed code (4, 32, 256) or the unchanged code (2, 16, 128).
        if ((i & 6) == 0) {
            i2 = (composerImpl.changed(obj) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changed(composableLambda) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.changed(this) ? 256 : 128;
        }
        // Masking with 147 keeps bit 0 and the unchanged bits of all three fields, and equals 146
        // only when every input reported unchanged (2 + 16 + 128); in any other case the body must
        // run.
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            // Mask 126 passes on only the obj and lambda flag fields to the cache's own Content.
            this.cache.Content(obj, composableLambda, composerImpl, i2 & 126);
            // The dispatcher is rebuilt only when this or obj changed, or when the slot still
            // holds the empty marker on first composition; otherwise the remembered instance is
            // reused.
            boolean changed = composerImpl.changed(this) | composerImpl.changed(obj);
            Object nextSlot = composerImpl.nextSlot();
            if (changed || nextSlot == SlotDefaults.EMPTY) {
                nextSlot = new ActionDispatcher(this, obj, (byte) 22);
                composerImpl.updateValue(nextSlot);
            }
            ContentEffect.apply(obj, (ContentLambda) nextSlot, composerImpl);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope gets a block that captures this, obj, the lambda and the original flags
        // i, not the computed i2.
        ScopeUpdate endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ScopeUpdateLambda(this, obj, composableLambda, i, (byte) 9);
        }
    }

    @Override // unnamed.ValueProvider
    public final boolean contains(Object value) {
        return this.store.contains(value);
    }

    @Override // unnamed.ValueProvider
    public final Map asMap() {
        WeakCache weakCache = this.weakCache;
        Object[] objArr = weakCache.slots;
        long[] jArr = weakCache.control;
        int length = jArr.length - 2;
        if (length >= 0) {
            for (int i = 0; i <= length; i++) {
                long j = jArr[i];
                if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                    // Every word but the last scans 8 tag bytes. On the last word i - length is 0,
                    // ~0 >>> 31 is 1, and so only 7 bytes are read.
                    int i2 = 8 - ((~(i - length)) >>> 31);
                    for (int i3 = 0; i3 < i2; i3++) {
                        // A tag byte below 128 marks an occupied slot, whose key sits at index i *
                        // 8 + i3 in slots.
                        if ((255 & j) < 128) {
                            Object obj = objArr[(i << 3) + i3];
                            ValueCache valueCache = this.cache;
                            // A key with no refs entry loses its values entry, and this pruning
                            // finishes before the store's map is returned.
                            if (valueCache.refs.get(obj) == null) {
                                valueCache.values.remove(obj);
                            }
                        }
                        j >>= 8;
                    }
                    if (i2 != 8) {
                        break;
                    }
                }
                if (i == length) {
                    break;
                }
            }
        }
        return this.store.asMap();
    }

    @Override // unnamed.ValueProvider
    public final Object lookup(String path) {
        return this.store.lookup(path);
    }
}
