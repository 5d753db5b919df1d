/*
 * Resumes collector.collectWithContinuation: it stores the resumed result, sets the top bit of
 * label, and passes itself back so the collector can continue from its saved label.
 */
package unnamed;

public final class CollectContinuation extends Continuation2 {

    public final MultiTypeHolder collector;
    public Object result;
    public int label;
    
    public CollectContinuation(MultiTypeHolder collector, Continuation2 kc) {
        super(kc);
        this.collector = collector;
    }
    
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Reports whatever collectWithContinuation returns: suspension or the completed result.
        return collector.collectWithContinuation(null, this);
    }
}
