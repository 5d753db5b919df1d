package unnamed;

import android.graphics.Color;
import android.view.View;
import android.view.Window;

/**
 * Window styler from API 29: both bars are transparent, and the system keeps the navigation bar
 * readable (it enforces contrast there, not on the status bar).
 */
public class Api29Styler extends Api28Styler {
    @Override
    public void apply(SystemBarColors statusBarScrim, SystemBarColors navigationBarScrim, Window window, View view, boolean statusBarAdaptive, boolean navigationBarAdaptive) {
        super.apply(statusBarScrim, navigationBarScrim, window, view, statusBarAdaptive, navigationBarAdaptive);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(true);
    }
}
