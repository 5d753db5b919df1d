/*
 * A coroutine context element that reports an exception through a callback built from its handler
 * and holder. It then passes the exception to the element stored under the same key in the
 * holder's parent context, or rethrows it when there is none.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class ExceptionForwarder extends BaseState implements CoroutineContextElement {
    public final ErrorCallback context;
    public final ContextHolder holder;

    public ExceptionForwarder(ErrorCallback handler, ContextHolder holder) {
        super(Dispatchers.KEY);
        this.context = handler;
        this.holder = holder;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) throws IllegalAccessException, InvocationTargetException {
        try {
            ErrorHandling.report(exception, new CallbackRunnable(this.context, this.holder, (byte) 12));
            CoroutineContextElement handler = (CoroutineContextElement) this.holder.parentContext.get(Dispatchers.KEY);
            if (handler == null) {
                // With no parent handler the exception propagates, is caught below and leaves
                // unchanged.
                throw exception;
            }
            handler.handleException(context, exception);
        } catch (Throwable err) {
            // Any throwable from report, the cast or the parent handler is rethrown as is, checked
            // or not, without wrapping.
            throw sneakyThrow(err);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
