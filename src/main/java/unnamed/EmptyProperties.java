package unnamed;

import java.util.Collections;
import java.util.Map;

/** The empty property map of an analytics event. */
public final class EmptyProperties {
    public static final Map instance = Collections.emptyMap();
}
