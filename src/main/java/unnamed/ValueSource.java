package unnamed;

public interface ValueSource extends SourceBase {
    Object getValue();

    /** Reads the value as a callable does. */
    default Object call() throws Exception {
        return getValue();
    }
}
