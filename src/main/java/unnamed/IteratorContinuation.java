/*
 * Holds the suspended state of MeshStateCollector.processEvent: an iterator, a position, the last
 * resumed result and the state label. Resuming routes back into processEvent with this object as
 * its continuation.
 */
package unnamed;

import java.util.Iterator;

import kotlin.coroutines.Continuation;

public final class IteratorContinuation extends ContinuationBase {
    public Iterator iterator;
    public int position;
    public Object result;
    public int label;
    public final MeshStateCollector collector;

    public IteratorContinuation(MeshStateCollector meshStateCollector, Continuation completion) {
        super(completion);
        collector = meshStateCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stores the result and sets the high bit of label so processEvent sees it is resumed with
        // this object; the event argument is passed as null.
        this.result = result;
        label |= 0x80000000;
        return collector.processEvent(null, this);
    }
}
