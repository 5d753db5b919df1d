package unnamed;

import android.view.Window;

/** Light bars from API 30 on, through the window's insets controller: subclasses set the icons. */
public abstract class LegacyInsetsBase extends SystemBarsStrategy {
    public final Window window;

    public LegacyInsetsBase(Window window) {
        this.window = window;
    }

    public abstract void setLightStatusBarIcons(boolean light);

    public abstract void setLightNavigationBarIcons(boolean light);

    @Override
    public void setLightStatusBar(boolean isLight) {
        setLightStatusBarIcons(isLight);
    }

    @Override
    public void setLightNavigationBar(boolean isLight) {
        setLightNavigationBarIcons(isLight);
    }
}
