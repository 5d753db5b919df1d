/*
 * Holds the magnifier-position property key and reports magnifier support from Android API level
 * 28 on.
 */
package unnamed;

import android.os.Build;

public abstract class MagnifierSupport {
    public static final PropertyKey magnifierPositionKey = new PropertyKey("MagnifierPositionInRoot");

    public static boolean supportsMagnifier() {
        return Build.VERSION.SDK_INT >= 28;
    }
}
