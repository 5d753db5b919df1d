package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Runs a list of interceptors over one value and keeps a stack of waiting continuations;
 * continuationIndex -1 means the stack is empty.
 */
public final class InterceptorChain extends PipelineContext {
    public final List interceptors;
    public final ContinuationScope proceedScope;
    public Object result;
    public final Continuation[] continuations;
    public int continuationIndex;
    public int interceptorIndex;

    public InterceptorChain(Object initial, Object context, List interceptors) {
        super(context);
        this.interceptors = interceptors;
        this.proceedScope = new ContinuationScope(this);
        this.result = initial;
        // One slot per interceptor, so no more continuations can wait at once than there are
        // interceptors.
        this.continuations = new Continuation[interceptors.size()];
        this.continuationIndex = -1;
    }

    @Override
    public final ContinuationContext getContext() {
        return this.proceedScope.getContext();
    }

    @Override
    public final Object proceed(Continuation continuation) {
        int index = this.interceptorIndex;
        int size = this.interceptors.size();
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        Object value;
        // All interceptors already ran, so nothing is pushed and the current result is returned.
        if (index == size) {
            value = this.result;
        } else {
            int slot = ++this.continuationIndex;
            Continuation[] continuationArr = this.continuations;
            continuationArr[slot] = continuation;
            // every interceptor finished without suspending: drop the continuation pushed above
            if (runInterceptors(true)) {
                int last = this.continuationIndex;
                if (last < 0) {
                    Diagnostics.fail("No more continuations to resume");
                    return null;
                }
                this.continuationIndex = last - 1;
                continuationArr[last] = null;
                value = this.result;
            } else {
                // An interceptor suspended or threw; the pushed continuation is resumed later
                // through resumeAll.
                value = suspended;
            }
        }
        return value;
    }

    @Override
    public final Object proceedWith(Object input, Continuation continuation) {
        this.result = input;
        return proceed(continuation);
    }

    public final boolean runInterceptors(boolean passThrough) {
        while (this.interceptorIndex != this.interceptors.size()) {
            int i = this.interceptorIndex;
            // Advanced before the call, so an interceptor calling proceed continues with the next
            // one rather than itself.
            this.interceptorIndex = i + 1;
            Interceptor interceptor = (Interceptor) this.interceptors.get(i);
            try {
                Object obj = this.result;
                if (interceptor.invoke(this, obj, this.proceedScope) == SuspendMarker.COROUTINE_SUSPENDED) {
                    return false;
                }
            } catch (Throwable th) {
                // A throw stops the chain and resumes the waiting caller with the failure.
                resumeAll(new Failure2(th));
                return false;
            }
        }
        if (passThrough) {
            return true;
        }
        // Without passThrough the final result reaches the caller by resuming the top
        // continuation, not by return.
        resumeAll(this.result);
        return false;
    }

    public final void resumeAll(Object result) {
        int i = this.continuationIndex;
        if (i < 0) {
            Diagnostics.fail("No more continuations to resume");
            return;
        }
        Continuation[] continuationArr = this.continuations;
        Continuation continuation = continuationArr[i];
        // Pops only the top continuation.
        continuationArr[this.continuationIndex--] = null;
        Object next = continuation.getContext().get(InterceptorKey.INSTANCE);
        if (next instanceof DispatcherBase) {
            if (((DispatcherBase) next).isDispatchNeeded(continuation.getContext())) {
                continuation = DispatchHelpers.wrapForDispatch(continuation);
            }
        } else {
            // With no dispatcher in the context the continuation is always wrapped for dispatch.
            continuation = DispatchHelpers.wrapForDispatch(continuation);
        }
        Throwable failure = ResultUtils.exceptionOf(result);
        if (failure == null) {
            continuation.resumeWith(result);
            return;
        }
        try {
            failure.getCause();
        } catch (Throwable ignored) {
        }
        continuation.resumeWith(new Failure2(failure));
    }

    @Override
    public final Object getResult() {
        return this.result;
    }

    @Override
    public final Object startWith(Object input, CallContinuation continuation) {
        this.interceptorIndex = 0;
        // An empty list returns the input unchanged and leaves result untouched.
        if (this.interceptors.size() == 0) {
            return input;
        }
        this.result = input;
        // A non-empty stack means an earlier run is still waiting to be resumed.
        if (this.continuationIndex < 0) {
            return proceed(continuation);
        }
        Diagnostics.fail("Already started");
        return null;
    }
}
