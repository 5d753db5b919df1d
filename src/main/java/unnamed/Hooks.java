package unnamed;

import android.app.Activity;

import java.lang.ref.WeakReference;

/** Keeps the activity the sign-in flows start from: the last one created, weakly held. */
public final class Hooks {
    public static WeakReference<Activity> current = new WeakReference<>(null);

    private Hooks() {
    }

    public static void install(Activity activity) {
        current = new WeakReference<>(activity);
    }
}
