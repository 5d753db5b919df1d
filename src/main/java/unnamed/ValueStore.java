package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * The saved values of one screen (a plain stand-in for Compose's SaveableStateRegistryImpl): the
 * restored values, read back once each, and the providers whose values are saved next.
 */
public final class ValueStore implements ValueProvider {
    private final Map<String, List<Object>> restored;
    private final Map<String, List<Provider2>> providers = new LinkedHashMap<>();
    private final Function1 canBeSaved;

    /** A null check lets every value be saved. */
    public ValueStore(Map restoredValues, Function1 canBeSaved) {
        this.restored = restoredValues == null ? new LinkedHashMap<>() : new LinkedHashMap<String, List<Object>>(restoredValues);
        this.canBeSaved = canBeSaved;
    }

    @Override
    public ProvidedValue provide(String key, Provider2 valueProvider) {
        if (key.trim().isEmpty()) {
            throw new IllegalArgumentException("Registered key is empty or blank");
        }
        providers.computeIfAbsent(key, k -> new ArrayList<>()).add(valueProvider);
        return new ProvidedValue(key, valueProvider);
    }

    @Override
    public boolean contains(Object value) {
        return canBeSaved == null || (Boolean) canBeSaved.invoke(value);
    }

    /** The restored values not read yet, then each key's provided values; a single null is left out. */
    @Override
    public Map asMap() {
        Map<String, List<Object>> saved = new LinkedHashMap<>(restored);
        for (Map.Entry<String, List<Provider2>> entry : providers.entrySet()) {
            List<Object> values = new ArrayList<>();
            for (Provider2 provider : entry.getValue()) {
                Object value = provider.invoke();
                if (value != null && !contains(value)) {
                    throw new IllegalStateException("item can't be saved");
                }
                values.add(value);
            }
            if (values.size() != 1 || values.get(0) != null) {
                saved.put(entry.getKey(), values);
            }
        }
        return saved;
    }

    @Override
    public Object lookup(String key) {
        List<Object> values = restored.remove(key);
        if (values == null || values.isEmpty()) {
            return null;
        }
        if (values.size() > 1) {
            restored.put(key, values.subList(1, values.size()));
        }
        return values.get(0);
    }
}
