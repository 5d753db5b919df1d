package unnamed;

/** Told about an exception before it is handed on. */
public interface ErrorCallback {
    void onError(Throwable exception);
}
