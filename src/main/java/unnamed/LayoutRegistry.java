package unnamed;

/** The nodes of a layout and the packed values measured for them, by key. */
public final class LayoutRegistry {
    public final java.util.Map<NodeKey, ListFactory> nodes = new java.util.LinkedHashMap<>();
    public final java.util.Map<NodeKey, Long> values = new java.util.LinkedHashMap<>();

    public static void attach(LayoutRegistry registry, NodeKey key, ListFactory node) {
        registry.nodes.put(key, node);
    }

    public static void register(LayoutRegistry registry, NodeKey key, long value) {
        registry.values.put(key, value);
    }
}
