package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A lazy list's state (a plain stand-in for Compose's LazyListState): the items kept composed while pinned. */
public final class RangeFactory {
    public final List<Object> pinnedItems = new ArrayList<>();
}
