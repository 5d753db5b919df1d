/*
 * Uncaught-exception handler that reports each throwable to the controller monitor's error
 * reporter, tagged with the thread name given at construction.
 */
package unnamed;

public final class LoggingExceptionHandler implements Thread.UncaughtExceptionHandler {
    public final WorkerController controller;
    public final String threadName;

    public LoggingExceptionHandler(WorkerController controller, String threadName) {
        this.controller = controller;
        this.threadName = threadName;
    }

    @Override
    public final synchronized void uncaughtException(Thread thread, Throwable th) {
        // The method is synchronized, so failing threads that share one handler report one at a
        // time.
        this.controller.monitor().errors.report(th, this.threadName);
    }
}
