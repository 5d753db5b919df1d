package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** The semantics properties a node declares, written under their keys. */
public class DatabaseWriter implements SemanticsReceiver, PropertyReceiver {
    public final Map<ValueKey, Object> properties = new LinkedHashMap<>();

    /** Sets a property. */
    public final void a(ValueKey key, Object value) {
        properties.put(key, value);
    }

    public final Object get(ValueKey key) {
        return properties.get(key);
    }

    /** Sets a property; another name of {@link #a}. */
    @Override
    public final void set(ValueKey key, Object value) {
        a(key, value);
    }

    /** Sets a property; another name of {@link #a}. */
    public final void put(ValueKey key, Object value) {
        a(key, value);
    }

    /** Whether the property is set. */
    public final boolean contains(ValueKey key) {
        return properties.containsKey(key);
    }
}
