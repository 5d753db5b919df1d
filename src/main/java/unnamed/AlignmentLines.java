package unnamed;

import java.util.HashMap;
import java.util.Map;

/** A node's alignment lines (Compose's AlignmentLines): whether they must be computed again, and their values by line. */
public final class AlignmentLines {
    public boolean dirty;
    public final Map lineValues = new HashMap();
}
