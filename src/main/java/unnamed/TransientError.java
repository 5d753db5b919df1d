package unnamed;

/** A request that failed for a passing reason and may succeed when tried again. */
public class TransientError extends java.io.IOException {
    public TransientError(String message) {
        super(message);
    }
}
