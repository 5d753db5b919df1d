package unnamed;

import java.util.Collections;
import java.util.List;

/** The children of a measuring layout, by content list (Compose's getChildrenOfVirtualChildren). */
public final class IntrinsicHelper {
    private IntrinsicHelper() {
    }

    /** The measurables of each content list; nothing is measured in this stand-in, so there are none. */
    public static List<List<Object>> childrenOf(Object scope) {
        return Collections.emptyList();
    }
}
