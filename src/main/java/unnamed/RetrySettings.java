package unnamed;

/** A retry policy's settings (ktor's HttpRequestRetry configuration): how many times to retry. */
public final class RetrySettings {
    public final int maxRetries;

    public RetrySettings(int maxRetries) {
        this.maxRetries = maxRetries;
    }
}
