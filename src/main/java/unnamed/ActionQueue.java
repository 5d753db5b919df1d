package unnamed;

import java.util.ArrayDeque;
import java.util.Collection;

/** A queue taken from the front. */
public final class ActionQueue extends ArrayDeque<Object> {
    public ActionQueue(Collection<?> items) {
        super(items);
    }

    /** Adds the action at the end. */
    public void enqueue(Object action) {
        addLast(action);
    }
}
