package unnamed;

import java.util.List;

/**
 * Compose's LazyLayoutPinnableItem (a plain stand-in on the composer): an item's content in a group
 * moved with its key, so its remembered values follow it when items move.
 */
public final class DefaultKeyStore {
    private DefaultKeyStore() {
    }

    public static void provide(Object key, int index, List<Object> pinnedItems, ComposableLambda content, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startMovableGroup(-1448004431, key);
        content.invoke(composerImpl, 0);
        composerImpl.endMovableGroup();
    }
}
