/*
 * A process-wide set of installed extensions plus a flag marking setup.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** The notifier extensions installed in this process. */
public final class ExtensionRegistry {
    /**
     * The synchronized view locks single calls; the linked set keeps insertion order, and
     * iterating needs a block synchronized on the set.
     */
    public static Set<Object> installed = Collections.synchronizedSet(new LinkedHashSet<>());
    public static boolean initialized;

    private ExtensionRegistry() {
    }

    public static void initialize() {
        initialized = true;
    }
}
