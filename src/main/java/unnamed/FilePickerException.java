package unnamed;

/** A file-picker failure with its cause; the kind tells which step failed. */
public final class FilePickerException extends RuntimeException {
    public final byte kind;

    public FilePickerException(String message, Throwable cause, byte kind) {
        super(message, cause);
        this.kind = kind;
    }
}
