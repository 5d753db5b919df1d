/*
 * Moves a group that lies sourceOffset siblings ahead of the current group so that it sits at the
 * current position in the group-and-slot table. It opens group and data space at the current
 * position, copies the group records and their data there, and rebases each copied record's data
 * index. It then relocates anchors that pointed into the old range, removes the old groups, and
 * finally removes the old data slots. Each group record is five ints: word 3 holds its size and
 * word 4 holds its encoded data index.
 */
package unnamed;

import java.util.ArrayList;

public final class GroupMover extends OperationBase {

    public static final GroupMover INSTANCE = new GroupMover(1, 0, 2);

    @Override
    public final void moveGroup(ComposerState composerState, ComposerGroup composerGroup, SlotTable slotTable, ChangeList changeList, ApplierScope applierScope) {
        // The offset is the operation's first int parameter. Zero means the group is already in
        // place, so the method returns with nothing changed.
        int sourceOffset = composerState.d(0);
        // A nonzero n marks an insert in progress, during which a move is reported as an error.
        if (slotTable.n != 0) {
            ComposerErrors.a("Cannot move a group while inserting");
        }
        if (sourceOffset < 0) {
            ComposerErrors.a("Parameter offset is out of bounds");
        }
        if (sourceOffset == 0) {
            return;
        }
        int slotParent = slotTable.t;
        int oldVersion = slotTable.v;
        int slotEnd = slotTable.u;

        // Skip forward over sourceOffset sibling groups to reach the group to move
        int groupSizeIndex = 0;
        int temp = slotParent;
        // Each step adds a sibling's size from word 3. For example, with t = 10, an offset of 2
        // and sibling sizes 3 and 4, temp ends at 17. Passing u means the offset overran the
        // parent.
        while (groupSizeIndex < sourceOffset) {
            int[] slots = slotTable.b;
            int size = slots[slotTable.q(temp) * 5 + 3];
            temp += size;
            if (temp > slotEnd) {
                ComposerErrors.a("Parameter offset is out of bounds");
            }
            groupSizeIndex += 1;
        }
        int[] slots = slotTable.b;

        int groupSize = slots[slotTable.q(temp) * 5 + 3];
        int[] a = slotTable.b;
        int sourceStartIndex = slotTable.f(slotTable.q(slotTable.t), a);
        int[] b = slotTable.b;
        int targetStartIndex = slotTable.f(slotTable.q(temp), b);
        int[] groups = slotTable.b;
        int movedGroupStart = temp + groupSize;
        // The moved group's data runs from its own data start to the data start of the group right
        // after it, so sizeDelta is its data-slot count.
        int targetSizeIndex = slotTable.f(slotTable.q(movedGroupStart), groups);
        int sizeDelta = targetSizeIndex - targetStartIndex;
        int parentGroup = Math.max(slotTable.t - 1, 0);
        slotTable.w(sizeDelta, parentGroup);
        // v opens groupSize group records ahead of the source, which is why the copy below reads
        // from temp + groupSize (movedGroupStart). In the example, a group of size 2 is read from
        // 19.
        slotTable.v(groupSize);

        // Copy the group slots to their new location
        int[] c = slotTable.b;
        int gapStart = slotTable.q(movedGroupStart) * 5;
        ArrayUtils.g(slotTable.q(slotParent) * 5, c, gapStart, groupSize * 5 + gapStart, c);

        // Copy the data slots of the moved group to their new location
        if (sizeDelta > 0) {
            Object[] d = slotTable.c;
            int dataStart = slotTable.g(targetStartIndex + sizeDelta);
            // The data was also shifted by sizeDelta when space was opened, so it is read from
            // targetStartIndex + sizeDelta and written at the current group's data start.
            System.arraycopy(d, dataStart, d, sourceStartIndex, slotTable.g(targetSizeIndex + sizeDelta) - dataStart);
        }
        int shiftedStart = targetStartIndex + sizeDelta;
        int slotMapSize = shiftedStart - sourceStartIndex;
        int capacity = slotTable.k;
        int gapSize = slotTable.l;
        int dataLength = slotTable.c.length;
        int j = slotTable.m;

        int groupEnd = slotParent + groupSize;
        for (int i2 = slotParent; i2 < groupEnd; i2++) {
            int q = slotTable.q(i2);
            int fSlot = slotTable.f(q, c);
            // Each copied record's data index is pulled back by slotMapSize, the distance its data
            // moved, then encoded again through SlotTable.h with the table's current k, l and data
            // length.
            int h = fSlot - slotMapSize;
            int movedSlot = SlotTable.h(h, (j < q ? 0 : capacity), gapSize, dataLength);
            c[q * 5 + 4] = SlotTable.h(movedSlot, slotTable.k, slotTable.l, slotTable.c.length);
        }

        // Update the anchors that were inside the moved group.
        int endGroup = movedGroupStart + groupSize;
        int endAnchorIndex = slotTable.o();
        // The anchor list is kept sorted by position. The search starts at the first anchor at or
        // after movedGroupStart, and the loop gathers the anchors in [movedGroupStart, endGroup)
        // until it reaches one outside that range.
        int dataAnchor = AnchorSearch.b(slotTable.d, movedGroupStart, endAnchorIndex);
        ArrayList movedAnchors = new ArrayList();

        if (dataAnchor >= 0) {
            while (dataAnchor < slotTable.d.size()) {
                AnchorEntry anchor = (AnchorEntry) slotTable.d.get(dataAnchor);
                int anchorPos = slotTable.c(anchor);
                boolean inside = false;
                if (anchorPos < movedGroupStart) {
                    break;
                }
                if (anchorPos < endGroup) {
                    inside = true;
                }
                if (!inside) {
                    break;
                }
                movedAnchors.add(anchor);
                slotTable.d.remove(dataAnchor);
            }
        }

        int delta = slotParent - movedGroupStart;
        int movedAnchorsSize = movedAnchors.size();
        int index = 0;
        while (index < movedAnchorsSize) {
            AnchorEntry anchor = (AnchorEntry) movedAnchors.get(index);
            // delta is negative: 10 - 19 = -9 in the example, so anchors at 19 and 20 move to 10
            // and 11. Positions at or past g are stored as a negative offset from endAnchorIndex.
            int anchorPos = slotTable.c(anchor) + delta;
            if (anchorPos >= slotTable.g) {
                anchor.a = -(endAnchorIndex - anchorPos);
            } else {
                anchor.a = anchorPos;
            }
            // Each relocated anchor is inserted at its searched index, so the list stays sorted
            // for the next search.
            int idx = AnchorSearch.b(slotTable.d, anchorPos, endAnchorIndex);
            slotTable.d.add(idx, anchor);
            index += 1;
        }
        // H deletes the source groups. Its result counts as an error here because every anchor
        // inside them was already moved out.
        if (slotTable.H(movedGroupStart, groupSize)) {
            ComposerErrors.a("Unexpectedly removed anchors");
        }

        slotTable.l(oldVersion, slotTable.u, slotParent);
        // The old copy of the data slots is removed only when the group had data, starting at
        // where that data now sits.
        if (sizeDelta > 0) {
            int markIndex = movedGroupStart - 1;
            slotTable.I(shiftedStart, sizeDelta, markIndex);
        }
    }

    public GroupMover(int opcode, int index, int capacity) {
        super(opcode, index, capacity);
    }
}
