/*
 * Sets the light or dark look of one system bar of a window through window flags and the decor
 * view's system UI visibility bits, changing only the bit that belongs to that bar.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public final class SystemBarsController extends SystemBarsStrategy {
    public final Window window;

    public SystemBarsController(Window window) {
        this.window = window;
    }

    @Override
    public final void setLightNavigationBar(boolean isLight) {
        Window window = this.window;
        if (isLight) {
            window.clearFlags(0x08000000);
            window.addFlags(0x80000000);
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(0x00000010 | decorView.getSystemUiVisibility());
        } else {
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(
                    ~0x00000010 & decorView.getSystemUiVisibility());
        }
    }

    @Override
    public final void setLightStatusBar(boolean isLight) {
        Window window = this.window;
        if (isLight) {
            window.clearFlags(0x04000000);
            window.addFlags(0x80000000);
            View decorView = window.getDecorView();
            int visibility = decorView.getSystemUiVisibility();
            decorView.setSystemUiVisibility(0x00002000 | visibility);
        } else {
            View decorView = window.getDecorView();
            int visibility = decorView.getSystemUiVisibility();
            decorView.setSystemUiVisibility(
                    ~0x00002000 & visibility);
        }
    }
}
