package unnamed;

/** Work posted to a handler, which may be taken back before it runs. */
public interface PendingRunnable extends Runnable {
}
