package unnamed;

import java.util.concurrent.CancellationException;

/** Thrown when a call with a time limit runs out of time; it names the coroutine that timed out. */
public final class TimeoutException extends CancellationException {
    public final transient Object coroutine;

    public TimeoutException(String message, Object coroutine) {
        super(message);
        this.coroutine = coroutine;
    }
}
