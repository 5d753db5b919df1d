package unnamed;

/** Failed requirements. */
public final class ErrorsKt {
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
