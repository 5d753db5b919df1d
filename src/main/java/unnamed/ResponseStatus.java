package unnamed;

/** An HTTP status code (ktor's HttpStatusCode). */
public final class ResponseStatus {
    public final int code;

    public ResponseStatus(int code) {
        this.code = code;
    }
}
