package unnamed;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

/** The composition locals in effect where a node is emitted, as the node keeps them. */
public final class CompositionLocalMap extends AbstractMap<Object, Object> implements CompositionScope, LocalMap, Snapshot, LocalProvider, ProviderScope, ComposeSession, LocalsMap, tg3 {
    private final Map<Object, Object> values;

    public CompositionLocalMap(Map<Object, Object> values) {
        this.values = values;
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return values.entrySet();
    }
}
