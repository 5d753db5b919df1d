package unnamed;

/** Names the coroutine context of an uncaught exception, added to it as suppressed (kotlinx's DiagnosticCoroutineContextException). */
public final class DiagnosticContextException extends RuntimeException {
    public DiagnosticContextException(rn0 context) {
        super(String.valueOf(context));
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
