/*
 * Installs Hooks on each activity as it is created. The typed lifecycle callbacks do nothing, and
 * subclasses override them.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class LifecycleCallbacks extends ActivityCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        int v = Registry.flags;
        Hooks.install(activity);
    }

    // The typed lifecycle callbacks (androidx's DefaultLifecycleObserver): nothing by default.
    public void onCreate(LifecycleHost owner) {
    }

    public void onStart(LifecycleHost owner) {
    }

    public void onResume(LifecycleHost owner) {
    }

    public void onPause(LifecycleHost owner) {
    }

    public void onStop(LifecycleHost owner) {
    }

    public void onDestroy(LifecycleHost owner) {
    }
}
