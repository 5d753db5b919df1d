package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;

/**
 * Styles the activity's window with the status and navigation bar styles, each bar dark or light
 * as its detector finds from the view's resources.
 */
public final class StyledWindow implements Runnable {
    public final WindowStyler styler;
    public final PaletteSpec statusBar;
    public final PaletteSpec navigationBar;
    public final Activity activity;
    public final View view;

    public StyledWindow(WindowStyler styler, PaletteSpec statusBar, PaletteSpec navigationBar, Activity activity, View view) {
        this.styler = styler;
        this.statusBar = statusBar;
        this.navigationBar = navigationBar;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void run() {
        Resources resources = view.getResources();
        styler.apply(statusBar, navigationBar, activity.getWindow(), view,
                statusBar.detector.isDark(resources), navigationBar.detector.isDark(resources));
    }
}
