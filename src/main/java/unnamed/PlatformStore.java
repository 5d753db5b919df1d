package unnamed;

import android.content.Context;

/** androidx.window's density helper: the display density a context reports. */
public interface PlatformStore {
    float density(Context context);
}
