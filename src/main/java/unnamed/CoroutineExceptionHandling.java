/*
 * Reports a coroutine exception first to every handler in CoroutineExceptionHandlers.handlers and
 * then to the current thread's uncaught-exception handler. A handler that throws does not stop the
 * loop; its failure is forwarded on its own. The class also holds a prebuilt ComposableBlock in a
 * static field.
 */
package unnamed;

import java.util.List;

public abstract class CoroutineExceptionHandling {
    public static final ComposableBlock composableLambda;

    static {
        SettingsDialogContent settingsDialogContent = new SettingsDialogContent((byte) 19);
        composableLambda = new ComposableBlock(-1759434350, false, settingsDialogContent);
    }

    public static final void handleCoroutineException(CoroutineContextHandle context, Throwable exception) {
        for (CoroutineContextElement handler : (List<CoroutineContextElement>) CoroutineExceptionHandlers.handlers) {
            try {
                handler.handleException(context, exception);
            } catch (Throwable thrown) {
                Throwable wrapped;
                // A handler that rethrows the same exception has it forwarded as is. Any other
                // throwable is wrapped, with the original exception attached as suppressed.
                if (exception == thrown) {
                    wrapped = exception;
                } else {
                    wrapped = new RuntimeException("Exception while trying to handle coroutine exception", thrown);
                    TextUnits.addSuppressed(wrapped, exception);
                }
                Thread thread = Thread.currentThread();
                Thread.UncaughtExceptionHandler uncaughtExceptionHandler = thread.getUncaughtExceptionHandler();
                try {
                    // Errors thrown by the thread handler are swallowed, so the remaining
                    // registered handlers still run.
                    uncaughtExceptionHandler.uncaughtException(thread, wrapped);
                } catch (Throwable ignored) {
                }
            }
        }

        try {
            // Attaches a DiagnosticContextException carrying the context before the final report.
            // Any error while doing so is ignored, so the report still happens.
            TextUnits.addSuppressed(exception, new DiagnosticContextException(context));
        } catch (Throwable ignored) {
        }

        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = thread.getUncaughtExceptionHandler();
        try {
            uncaughtExceptionHandler.uncaughtException(thread, exception);
        } catch (Throwable ignored) {
        }
    }

    public void reset() {
    }
}
