package unnamed;

import java.util.List;

/** Intervals laid end to end (Compose's IntervalList): the total item count and the interval of an index. */
public final class IntervalList {
    public final int size;
    private final List<IndexedInterval> intervals;

    public IntervalList(List<IndexedInterval> intervals) {
        this.intervals = intervals;
        this.size = intervals.isEmpty() ? 0 : intervals.get(intervals.size() - 1).startIndex + intervals.get(intervals.size() - 1).size;
    }

    /** The interval that holds the index. */
    public IndexedInterval find(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + size);
        }
        int low = 0;
        int high = intervals.size() - 1;
        while (low < high) {
            int mid = (low + high + 1) >>> 1;
            if (intervals.get(mid).startIndex <= index) {
                low = mid;
            } else {
                high = mid - 1;
            }
        }
        return intervals.get(low);
    }
}
