package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

/** Hidden marker view on the decor view: it re-runs the window styling when the configuration changes. */
public final class StylerView extends View {
    private final Runnable styling;

    public StylerView(Runnable styling, Context context) {
        super(context);
        this.styling = styling;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        styling.run();
    }
}
