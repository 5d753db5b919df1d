package unnamed;

/**
 * Small object whose kind byte names its role. A fresh kind-16 instance serves as the ownership
 * token of a MapBuilder: nodes stamped with the current token may be changed in place.
 */
public final class LegacyPlatformStore {
    public final byte kind;

    /** androidx.window's density helper below API 34: density from the display metrics. */
    public static final PlatformStore c = context -> context.getResources().getDisplayMetrics().density;

    /** androidx.window's bounds below API 30: the display's size. */
    public static final WindowBoundsHelper fallback = activity -> {
        android.util.DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return new android.graphics.Rect(0, 0, metrics.widthPixels, metrics.heightPixels);
    };

    public LegacyPlatformStore(byte kind) {
        this.kind = kind;
    }
}
