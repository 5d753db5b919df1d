package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Saved state per key (a plain stand-in for Compose's SaveableStateHolderImpl): {@link #values}
 * holds the saved values of keys off screen, {@link #refs} the registry of each key on screen.
 */
public final class ValueCache implements ValueHolder2 {
    public final Map<Object, Map> values;
    public final Map<Object, ValueStore> refs = new LinkedHashMap<>();

    public ValueCache(Map<Object, Map> savedValues) {
        this.values = savedValues == null ? new LinkedHashMap<>() : new LinkedHashMap<>(savedValues);
    }

    /** Shows the content under the key, giving the key a registry restored from its saved values. */
    @Override
    public void Content(Object key, RestartableLambda content, SlotComposer composer, int changed) {
        if (!refs.containsKey(key)) {
            refs.put(key, new ValueStore(values.remove(key), null));
        }
        content.invoke(composer, changed);
    }
}
