package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Compose's SlotWriter (a plain stand-in) under the one-letter names that GroupMover uses: groups
 * of five ints (key, info, parent anchor, size, data anchor) in {@link #b}, their slots in
 * {@link #c}, and the anchors in {@link #d}. The free space of both arrays stays at their end.
 */
public class SlotTable {
    /** Groups, five ints each. */
    public int[] b = new int[0];
    /** Slots. */
    public Object[] c = new Object[0];
    /** Anchors, sorted by location. */
    public final ArrayList<AnchorEntry> d = new ArrayList<>();
    /** Group gap start: the number of groups. */
    public int g;
    /** Slot gap start, gap length and owner group. */
    public int k;
    public int l;
    public int m;
    /** Insert nesting, current group, current group end and parent. */
    public int n;
    public int t;
    public int u;
    public int v = -1;

    /** The address of a group index (groupIndexToAddress). */
    public final int q(int index) {
        return index;
    }

    /** The number of groups. */
    public final int o() {
        return g;
    }

    /** The data index where the group at the address starts. */
    public final int f(int address, int[] groups) {
        return address >= g ? k : groups[address * 5 + 4];
    }

    /** The slot address of a data index. */
    public final int g(int dataIndex) {
        return dataIndex < k ? dataIndex : dataIndex + l;
    }

    /** The anchor stored for a data index: past the gap it counts back from the end. */
    public static int h(int index, int gapStart, int gapLength, int capacity) {
        return index > gapStart ? -(capacity - gapLength - index + 1) : index;
    }

    /** The group index an anchor points at. */
    public final int c(AnchorEntry anchor) {
        return anchor.a < 0 ? o() + anchor.a : anchor.a;
    }

    /** Inserts empty groups at the current group. */
    public final void v(int count) {
        if ((g + count) * 5 > b.length) {
            b = Arrays.copyOf(b, Math.max(b.length * 2, (g + count) * 5));
        }
        int data = f(q(t), b);
        System.arraycopy(b, t * 5, b, (t + count) * 5, (g - t) * 5);
        Arrays.fill(b, t * 5, (t + count) * 5, 0);
        for (int i = t; i < t + count; i++) {
            b[i * 5 + 4] = data;
        }
        for (AnchorEntry anchor : d) {
            if (anchor.a >= t) {
                anchor.a += count;
            }
        }
        g += count;
        u += count;
    }

    /** Inserts empty slots where the group's data starts. */
    public final void w(int count, int group) {
        int at = f(q(group), b);
        if (k + count > c.length) {
            c = Arrays.copyOf(c, Math.max(c.length * 2, k + count));
        }
        System.arraycopy(c, at, c, at + count, k - at);
        Arrays.fill(c, at, at + count, null);
        k += count;
        l = c.length - k;
        for (int i = group + 1; i < g; i++) {
            b[i * 5 + 4] += count;
        }
        m = group;
    }

    /** Removes groups; true when anchors into them were removed too. */
    public final boolean H(int start, int count) {
        System.arraycopy(b, (start + count) * 5, b, start * 5, (g - start - count) * 5);
        g -= count;
        boolean removed = d.removeIf(anchor -> c(anchor) >= start && c(anchor) < start + count);
        for (AnchorEntry anchor : d) {
            if (anchor.a >= start + count) {
                anchor.a -= count;
            }
        }
        return removed;
    }

    /** Removes slots at the data index, then data anchors of the groups after the owner move back. */
    public final void I(int start, int count, int group) {
        System.arraycopy(c, start + count, c, start, k - start - count);
        Arrays.fill(c, k - count, k, null);
        k -= count;
        l = c.length - k;
        for (int i = group + 1; i < g; i++) {
            b[i * 5 + 4] -= count;
        }
    }

    /** Points the parent anchor of each child of the parent, from the first child to the end, at it. */
    public final void l(int parent, int end, int firstChild) {
        for (int child = firstChild; child < end; child += Math.max(1, b[q(child) * 5 + 3])) {
            b[q(child) * 5 + 2] = parent;
        }
    }
}
