package unnamed;

import android.view.Window;
import android.view.WindowManager;

/** Window styler from API 30: the window lays out into every edge of a display cutout. */
public class Api30Styler extends Api29Styler {
    @Override
    public void prepare(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }
}
