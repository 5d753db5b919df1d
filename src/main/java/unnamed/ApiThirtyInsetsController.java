package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

/**
 * Light bars on API 30 to 34: the appearance through the insets controller, and the matching
 * system-UI flag on the decor view, which code of those levels may still read.
 */
public final class ApiThirtyInsetsController extends LegacyInsetsBase {
    public ApiThirtyInsetsController(Window window) {
        super(window);
    }

    @Override
    public void setLightStatusBarIcons(boolean light) {
        setDecorFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, light);
        SystemUiFlags.applyStatusBarFlag(window, light ? WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS : 0);
    }

    @Override
    public void setLightNavigationBarIcons(boolean light) {
        setDecorFlag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, light);
        SystemUiFlags.applyNavigationBarFlag(window, light ? WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS : 0);
    }

    private void setDecorFlag(int flag, boolean on) {
        View decorView = window.getDecorView();
        int visibility = decorView.getSystemUiVisibility();
        decorView.setSystemUiVisibility(on ? visibility | flag : visibility & ~flag);
    }
}
