package unnamed;

import java.util.Collection;

/**
 * Set helpers following the java.util.Set contract.
 */
public final class SetUtils {
    private SetUtils() {
    }

    /** Sum of the element hashes, null counting as 0, as Set.hashCode requires. */
    public static int hashCode(Collection set) {
        int h = 0;
        for (Object o : set) {
            h += o != null ? o.hashCode() : 0;
        }
        return h;
    }
}
