package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Stands in for ktor's PipelineContext as the interceptor chains extend it: a run of a pipeline's
 * interceptors over a subject for a call context.
 */
public abstract class PipelineContext {
    public final Object context;

    public PipelineContext(Object context) {
        this.context = context;
    }

    public abstract ContinuationContext getContext();

    public abstract Object proceed(Continuation continuation);

    public abstract Object proceedWith(Object subject, Continuation continuation);

    public abstract Object getResult();

    public abstract Object startWith(Object input, CallContinuation continuation);
}
