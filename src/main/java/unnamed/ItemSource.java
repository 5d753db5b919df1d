/*
 * Declares a source that returns a List for an Integer argument, plus a boolean query, hasItems.
 */
package unnamed;

import java.util.List;

public interface ItemSource {
    List itemsAt(Integer arg);

    boolean hasItems();
}
