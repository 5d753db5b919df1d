/*
 * Makes a window draw edge to edge, sets the status and navigation bar colours from scrim pairs,
 * and sets light-bar appearance through a controller chosen by SDK level.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public class WindowStyler {
    
    /**
     * Does nothing here; subclasses can override it to prepare the window before apply.
     */
    public void prepare(Window window) {
    }

    public void apply(SystemBarColors statusBarScrim, SystemBarColors navigationBarScrim, Window window, View view, boolean statusBarAdaptive, boolean navigationBarAdaptive) {

        // These getClass calls act as null checks, so a null argument throws before the window is
        // changed.
        statusBarScrim.getClass();

        navigationBarScrim.getClass();

        window.getClass();

        view.getClass();

        WindowCompatHelper.setDecorFitsSystemWindows(window, false);
        // An adaptive bar gets the dark colour and is set not light below, while a non-adaptive
        // bar gets the light colour with light icons.
        window.setStatusBarColor(statusBarAdaptive ? statusBarScrim.dark : statusBarScrim.light);
        window.setNavigationBarColor(navigationBarAdaptive ? navigationBarScrim.dark : navigationBarScrim.light);

        SystemBarsStrategy strategy;
        // API 35 and above uses LegacyInsetsController, API 30 to 34 uses
        // ApiThirtyInsetsController, and older versions use SystemBarsController.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            strategy = new LegacyInsetsController(window);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            strategy = new ApiThirtyInsetsController(window);
        } else {
            strategy = new SystemBarsController(window);
        }

        strategy.setLightStatusBar(!statusBarAdaptive);
        strategy.setLightNavigationBar(!navigationBarAdaptive);
    }
}
