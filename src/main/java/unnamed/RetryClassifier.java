package unnamed;

/** The default retry settings (ktor's HttpRequestRetry default: three retries). */
public final class RetryClassifier {
    public static final RetrySettings DEFAULT = new RetrySettings(3);

    private RetryClassifier() {
    }
}
