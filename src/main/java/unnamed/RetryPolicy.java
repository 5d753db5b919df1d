/*
 * Retry settings with a delay, whether to retry, and whether to complete without failure. The
 * constructor stores these and checks that retrying is not combined with completing without
 * failure.
 */
package unnamed;

public final class RetryPolicy {
    public static final RetryPolicy COMPLETE_WITHOUT_FAILURE;
    public static final RetryPolicy NO_RETRY = new RetryPolicy(0L, false, false);
    public static final RetryPolicy RETRY_WITH_DELAY = new RetryPolicy(500L, true, false);
    public final short delayMillis;
    public final boolean shouldRetry;
    public final boolean completeWithoutFailure;

    static {
        new RetryPolicy(100L, true, false);
        COMPLETE_WITHOUT_FAILURE = new RetryPolicy(0L, false, true);
    }

    public RetryPolicy(long delay, boolean shouldRetry, boolean completeWithoutFailure) {
        this.shouldRetry = shouldRetry;
        // The delay is narrowed to a short, so values above 32767 wrap; 40000 becomes -25536.
        this.delayMillis = (short) delay;
        if (completeWithoutFailure) {
            // Only checked when completeWithoutFailure is true; COMPLETE_WITHOUT_FAILURE passes
            // because its shouldRetry is false.
            Checks.require("shouldRetry must be false when completeWithoutFailure is set to true", !shouldRetry);
        }
        this.completeWithoutFailure = completeWithoutFailure;
    }
}
