package unnamed;

/** Input that could not be parsed. */
public final class ParsingException extends Exception {
    public ParsingException(String message, Throwable cause) {
        super(message, cause);
    }
}
