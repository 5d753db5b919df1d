package unnamed;

import android.view.Window;
import android.view.WindowManager;

/** Window styler from API 28: the window also lays out into the short edges of a display cutout. */
public class Api28Styler extends WindowStyler {
    @Override
    public void prepare(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
