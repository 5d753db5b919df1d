package unnamed;

import android.content.Context;

/** The view that hosts a popup's child composition ({@link ComposeHost}). */
public final class PlayerComposeHost extends ComposeHost {
    public PlayerComposeHost(Context context) {
        super(context);
    }
}
