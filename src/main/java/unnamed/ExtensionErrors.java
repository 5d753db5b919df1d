/*
 * Fails extension installation with an IllegalStateException.
 */
package unnamed;

/** Failures of extension installation. */
public final class ExtensionErrors {
    private ExtensionErrors() {
    }

    public static void fail(Object extension, String message) {
        // The extension's string form follows the message directly, with no separator.
        throw new IllegalStateException(message + extension);
    }
}
