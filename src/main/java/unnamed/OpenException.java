package unnamed;

/** A database that has no open helper to give. */
public final class OpenException extends RuntimeException {
    public OpenException(String message) {
        super(message);
    }
}
