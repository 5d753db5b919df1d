package unnamed;

import android.util.Log;

/** Reports malformed input; the caller returns its own fallback. */
public class Preconditions4 implements SendCallback {
    public final byte kind;

    public Preconditions4() {
        this((byte) 0);
    }

    /** Kind 10: told how a log batch's send ended; a failure is logged. */
    public Preconditions4(byte kind) {
        this.kind = kind;
    }

    @Override
    public void onResult(Exception error) {
        if (error != null) {
            Log.e("Preconditions4", "Failed to send log batch", error);
        }
    }

    public static void report(String message) {
        Log.w("Preconditions4", message);
    }

    /** Reports a null where a value was required; the caller throws. */
    public static void reportNull(String message) {
        android.util.Log.e("Preconditions", message);
    }

    /** A failed requirement on an argument. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A parameter that a builder needs and was not given. */
    public static void failNotSet(String message) {
        throw new IllegalStateException(message);
    }

    /** A failed check of state or data. */
    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    /** A branch that no value can reach. */
    public static void unreachable() {
        throw new IllegalStateException("unreachable");
    }

    /** A missing part of a configuration: throws IllegalArgumentException with the three parts joined. */
    public static void failMissing(String prefix, String name, String suffix) {
        throw new IllegalArgumentException(prefix + name + suffix);
    }

    /** An invalid configuration: throws IllegalArgumentException. */
    public static void failInvalid(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A failed check of state, without a message. */
    public static void illegalStateError() {
        throw new IllegalStateException();
    }

    public static void reportInvalid(String message) {
        fail(message);
    }

    public static void throwIllegalArgument(String message) {
        fail(message);
    }

    /** {@link #fail} under the names Guava's and Tink's checks are given. */
    public static void reportUnsupported(String message) {
        fail(message);
    }
}
