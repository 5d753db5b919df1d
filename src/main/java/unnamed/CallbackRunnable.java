package unnamed;

/** Runs a callback chosen by kind; kind 12 tells an {@link ErrorCallback} the exception it was given. */
public final class CallbackRunnable implements Runnable {
    public final Object target;
    public final Object argument;
    public final byte kind;
    public Throwable exception;

    public CallbackRunnable(Object target, Object argument, byte kind) {
        this.target = target;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 12) {
            ((ErrorCallback) target).onError(exception);
        }
    }
}
