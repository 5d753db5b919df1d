/*
 * Keeps an entry's metadata and, from the entry's children fetched with type 4, adds each child
 * key that passes the predicate to an IndexSet.
 */
package unnamed;

import java.util.List;

public final class FilteredIndexSet {

    public final Metadata metadata;
    public final IndexSet indexSet;

    public FilteredIndexSet(Entry metadataOwner, Predicate predicate) {
        this.metadata = metadataOwner.metadata;
        int metadataType = 4;
        List elements = Entry.childrenOf(metadataType, metadataOwner);

        // Sized to the full child count, an upper bound on how many keys can pass the filter.
        this.indexSet = new IndexSet(elements.size());
        for (int i = 0, size = elements.size(); i < size; i++) {
            Entry metadata = (Entry) elements.get(i);
            if (predicate.test(metadata.key)) {
                this.indexSet.add(metadata.key);
            }
        }
    }
}
