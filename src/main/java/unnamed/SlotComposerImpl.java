package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A plain composer (a stand-in for Compose's ComposerImpl; the Compose runtime proper is a later
 * area): one list of slots read in order, groups opened and closed around a composable's body, and
 * a body that runs only when its parameters changed or it is forced.
 */
public class SlotComposerImpl implements SlotComposer {
    private final List<Object> slots = new ArrayList<>();
    private final ArrayDeque<Integer> groups = new ArrayDeque<>();
    private int cursor;

    public void startGroup(int key) {
        groups.push(key);
    }

    /** Whether the value differs from the one stored in the next slot; a new value is stored. */
    public boolean changed(Object value) {
        Object held = nextSlot();
        if (held == SlotDefaults.EMPTY || !Objects.equals(held, value)) {
            updateValue(value);
            return true;
        }
        return false;
    }

    /** Bit 0 of the flags forces the body to run. */
    public boolean shouldExecute(int flags, boolean parametersChanged) {
        return parametersChanged || (flags & 1) != 0;
    }

    /** The next slot's value, or {@link SlotDefaults#EMPTY}. */
    public Object nextSlot() {
        Object held = cursor < slots.size() ? slots.get(cursor) : SlotDefaults.EMPTY;
        cursor++;
        return held;
    }

    /** Stores the value in the slot just read. */
    public void updateValue(Object value) {
        while (slots.size() < cursor) {
            slots.add(SlotDefaults.EMPTY);
        }
        slots.set(cursor - 1, value);
    }

    public void skipToGroupEnd() {
        cursor = slots.size();
    }

    /** Closes the group; its scope takes the block that runs the body again. */
    public ScopeUpdate endRestartGroup() {
        return new ScopeUpdate(groups.pop());
    }
}
