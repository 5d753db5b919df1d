package unnamed;

/**
 * Keeps saved state per key (a plain stand-in for Compose's SaveableStateHolder): the content
 * shown under a key keeps its saved values while the key comes and goes.
 */
public interface ValueHolder2 {
    void Content(Object key, RestartableLambda content, SlotComposer composer, int changed);
}
