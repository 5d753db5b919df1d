/*
 * Throws any throwable, checked ones included, from code that declares no checked exceptions.
 */
package unnamed;

/** Rethrows a checked failure without declaring it. */
public final class ErrorUtils {
    private ErrorUtils() {
    }

    public static void rethrow(Throwable failure) {
        // T is inferred as RuntimeException, so no throws clause is needed; the erased cast passes
        // the throwable through unchanged.
        ErrorUtils.<RuntimeException>throwAs(failure);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void throwAs(Throwable failure) throws T {
        throw (T) failure;
    }
}
