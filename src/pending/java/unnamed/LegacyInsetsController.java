package unnamed;

import android.view.Window;

public final class LegacyInsetsController extends LegacyInsetsBase {
    @Override
    public final void setLightStatusBarIcons(boolean z) {
        // Passes the flag value when z is true and 0 when it is false. SystemUiFlags decides what
        // the value does.
        SystemUiFlags.applyStatusBarFlag(this.window, z ? 16 : 0);
    }

    public LegacyInsetsController(Window window) {
        super(window);
    }

    @Override
    public final void setLightNavigationBarIcons(boolean z) {
        Window window = this.window;
        SystemUiFlags.applyNavigationBarFlag(window, !z ? 0 : 8);
    }
}
