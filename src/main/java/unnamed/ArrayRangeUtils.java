/*
 * Static helpers: one reports through Logger2 when an end index exceeds a size, and one closes
 * SlotEditor groups until writerIndex lies inside the current group.
 */
package unnamed;

public abstract class ArrayRangeUtils {

    public static final void checkToIndex(int toIndex, int size) {
        if (toIndex > size) {
            Logger2.indexOutOfBounds(StringUtils.format("toIndex (", toIndex, ") is greater than size (", ").", size));
        }
    }

    public static final void drainUntilIndex(SlotEditor table, ComposerGroup reader, int writerIndex) {
        // The loop ends once writerIndex is above parent and below currentGroupEnd, or once parent
        // and writerIndex are both 0.
        while ((writerIndex <= table.parent || writerIndex >= table.currentGroupEnd) && (table.parent != 0 || writerIndex != 0)) {
            table.skipToGroupEnd();
            if (table.isNode(table.parent)) {
                reader.up();
            }
            table.endGroup();
        }
    }
}
