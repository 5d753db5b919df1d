package unnamed;

import java.util.Collections;
import java.util.Set;

/** The extensions the notifier runs with. */
public final class Extensions {
    public static Set<Object> extensions = Collections.emptySet();

    private Extensions() {
    }
}
