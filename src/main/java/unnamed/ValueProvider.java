package unnamed;

import java.util.Map;

/**
 * A registry of values kept across the screen's re-creation (a plain stand-in for Compose's
 * SaveableStateRegistry): providers register under keys, restored values are read back once, and
 * {@link #asMap} gathers what to save.
 */
public interface ValueProvider {
    ProvidedValue provide(String key, Provider2 valueProvider);

    /** Whether the value can be saved. */
    boolean contains(Object value);

    /** The values to save, by key. */
    Map asMap();

    /** The next restored value under the key, or null. */
    Object lookup(String key);
}
