package unnamed;

import android.content.Context;

/** The Android context the notifier works in. */
public final class PlatformContext {
    public final Context context;

    public PlatformContext(Context context) {
        this.context = context;
    }
}
