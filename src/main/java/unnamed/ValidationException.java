/*
 * Checked exception that carries only a message, with no cause.
 */
package unnamed;

public final class ValidationException extends Exception {

    public ValidationException(String message) {
        super(message);
    }
}
