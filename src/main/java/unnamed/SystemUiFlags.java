package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

/**
 * Sets a bar's light appearance through the window's insets controller: the value is the bar's
 * appearance bit (APPEARANCE_LIGHT_STATUS_BARS 8, APPEARANCE_LIGHT_NAVIGATION_BARS 16) to turn it
 * on, or 0 to turn it off; other bits are left as they are.
 */
public final class SystemUiFlags {
    public static void applyStatusBarFlag(Window window, int value) {
        window.getInsetsController().setSystemBarsAppearance(value, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    public static void applyNavigationBarFlag(Window window, int value) {
        window.getInsetsController().setSystemBarsAppearance(value, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }
}
