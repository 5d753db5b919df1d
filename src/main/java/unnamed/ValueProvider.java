package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * A registry of values kept across the screen's re-creation (a plain stand-in for Compose's
 * SaveableStateRegistry): providers register under keys, restored values are read back once, and
 * {@link #asMap} gathers what to save. The library holders give a plain provider (javax.inject's
 * Provider) the same name: it overrides {@link #get} alone and keeps nothing.
 */
public interface ValueProvider {
    default ProvidedValue provide(String key, Provider2 valueProvider) {
        return new ProvidedValue(key, valueProvider);
    }

    /** Whether the value can be saved. */
    default boolean contains(Object value) {
        return false;
    }

    /** The values to save, by key. */
    default Map asMap() {
        return Collections.emptyMap();
    }

    /** The next restored value under the key, or null. */
    default Object lookup(String key) {
        return null;
    }

    /** The provided value; a registry provides what it would save. */
    default Object get() {
        return asMap();
    }
}
