package unnamed;

import android.view.Window;

import androidx.core.view.WindowCompat;

/** Window helpers, handed on to androidx.core's WindowCompat. */
public final class WindowCompatHelper {
    public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }
}
