/*
 * Decoder over a list of tree elements in one of two modes fixed by the constructor: kind 0 walks
 * an element's children as an array, and kind 1 walks EntryPair entries as flattened key and value
 * slots. nextElementIndex advances the inherited position, and currentElement reads the slot at
 * position - 1, so it is valid only after an index has been handed out.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ListTreeDecoder extends AbstractTreeDecoder {
    public final byte kind;
    public final List items;
    public final NodeFormat format;

    /**
     * Array mode; getClass on both arguments throws NullPointerException on null.
     */
    public ListTreeDecoder(TreeElement element, NodeFormat format) {
        super();
        this.kind = 0;
        element.getClass();
        format.getClass();
        this.format = format;
        this.items = element.children();
    }

    @Override
    public final TreeElement rootElement() {
        byte kind = this.kind;
        List list = this.items;
        switch (kind) {
            case 0:
                return new TreeArray(list);
            default:
                // Map mode rebuilds an object element from the entries.
                return TreeObjects.fromEntries(list);
        }
    }

    @Override
    public final TreeElement currentElement() {
        byte kind = this.kind;
        List list = this.items;
        switch (kind) {
            case 0:
                {
                    // An out-of-range slot raises DecodingException naming the index and the list
                    // size.
                    int index = position - 1;
                    if (index < 0 || index >= list.size()) {
                        throw new DecodingException(Strings.startBuilder("Index ", index, " out of bounds for list of size ")
                                .append(list.size()).toString());
                    }
                    return (TreeElement) list.get(index);
                }
            default:
                {
                    int index = position - 1;
                    // Even slots hold the entry key, odd slots its value.
                    int isKey = index % 2 != 0 ? 0 : 1;
                    EntryPair entry = (EntryPair) list.get(index / 2);
                    return isKey != 0 ? new TreeLiteral((String) entry.key) : (TreeElement) entry.value;
                }
        }
    }

    @Override
    public final NodeFormat getFormat() {
        switch (kind) {
            case 0:
                return this.format;
            default:
                return this.format;
        }
    }

    @Override
    public final int collectionSize(SerialDescriptor descriptor) {
        byte kind = this.kind;
        List list = this.items;
        descriptor.getClass();
        switch (kind) {
            case 0:
                return list.size();
            default:
                // Each entry counts twice, so 3 entries report 6.
                return list.size() << 1;
        }
    }

    @Override
    public final int nextElementIndex(SerialDescriptor descriptor) {
        byte kind = this.kind;
        int index = -1;
        List list = this.items;
        descriptor.getClass();
        switch (kind) {
            case 0:
                // Returns -1 once every element has been handed out.
                if (position < list.size()) {
                    index = position;
                    position = index + 1;
                }
                return index;
            default:
                // Map mode counts key and value slots, so it ends at twice the entry count.
                if (position < list.size() << 1) {
                    index = position;
                    position = index + 1;
                }
                return index;
        }
    }

    public ListTreeDecoder(List elements, NodeFormat format) {
        super();
        this.kind = 1;
        elements.getClass();
        format.getClass();
        this.items = elements;
        this.format = format;
    }
}
