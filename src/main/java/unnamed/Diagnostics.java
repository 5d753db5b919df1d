package unnamed;

import android.util.Log;

/**
 * Diagnostic reports: warnings and failures are logged and the caller carries on with its own
 * fallback (usually returning null).
 */
public class Diagnostics {
    /** Also a spaced arrangement's spacing and alignment (Compose's spacedBy), under the same name. */
    public final float spacing;
    public final SpacingAlignment alignment;

    public Diagnostics() {
        this(0f, null);
    }

    public Diagnostics(float spacing, SpacingAlignment alignment) {
        this.spacing = spacing;
        this.alignment = alignment;
        this.kind = 0;
    }

    static final String TAG = "Diagnostics";

    /** Kind 23: an instance stands for the alignment a spaced arrangement holds. */
    public final byte kind;

    public Diagnostics(byte kind) {
        this.spacing = 0f;
        this.alignment = null;
        this.kind = kind;
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void fail(String message) {
        Log.e(TAG, message);
    }

    /** A failed check (Kotlin's check): throws IllegalStateException. */
    public static void failState(String message) {
        throw new IllegalStateException(message);
    }

    public static void report(String message) {
        Log.e(TAG, message);
    }

    public static void log(String message) {
        Log.e(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    /** Logs {@code prefix} and {@code message} as an error under {@code tag}. */
    public static void error(String prefix, String message, String tag) {
        Log.e(tag, prefix + message);
    }

    /** Logs {@code message} with {@code error} under {@code tag}. */
    public static void i(String tag, String message, Throwable error) {
        Log.i(tag, message, error);
    }

    /** The failure of a required value found null; the caller throws after it. */
    public static NullPointerException failNull(String message) {
        throw new NullPointerException(message);
    }
}
