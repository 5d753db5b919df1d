package unnamed;

import android.view.Window;

public final class LegacyInsetsController extends LegacyInsetsBase {
    @Override
    public final void setLightStatusBarIcons(boolean z) {
        // 8 is APPEARANCE_LIGHT_STATUS_BARS, set when z is true and cleared when it is false.
        SystemUiFlags.applyStatusBarFlag(this.window, z ? 8 : 0);
    }

    public LegacyInsetsController(Window window) {
        super(window);
    }

    @Override
    public final void setLightNavigationBarIcons(boolean z) {
        Window window = this.window;
        SystemUiFlags.applyNavigationBarFlag(window, !z ? 0 : 16);
    }
}
