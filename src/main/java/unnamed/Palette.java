package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

/** Tells from the resources whether a bar is dark, by kind: kind 0 follows the configuration's night mode. */
public final class Palette {
    public final byte kind;

    public Palette(byte kind) {
        this.kind = kind;
    }

    public boolean isDark(Resources resources) {
        switch (kind) {
            case 0:
                return (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
            default:
                throw new IllegalStateException("No detector is written for kind " + kind);
        }
    }
}
