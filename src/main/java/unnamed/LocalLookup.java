package unnamed;

import java.util.Map;

/** Reads a composition local in a map of locals: its value there, else its default. */
public final class LocalLookup {
    private LocalLookup() {
    }

    public static Object lookup(ProviderScope scope, CompositionLocal local) {
        Map<?, ?> locals = (Map<?, ?>) scope;
        return locals.containsKey(local) ? locals.get(local) : local.defaultValue();
    }
}
