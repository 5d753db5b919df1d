package unnamed;

/**
 * Thrower for calls made in the wrong state.
 */
public final class StateErrors {
    private StateErrors() {
    }

    /** Always throws IllegalStateException with the given message. */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
