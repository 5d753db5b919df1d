/*
 * Counts activity starts and stops, sets the provider's flow to FOREGROUND on any start, and sets
 * it to BACKGROUND once the count falls back to zero.
 */
package unnamed;

import android.app.Activity;

/** Counts the started activities: the app is in the foreground while one is. */
public final class AppVisibilityTracker extends ActivityCallbacks {
    public final AppVisibilityProvider provider;
    private int started;

    public AppVisibilityTracker(AppVisibilityProvider provider) {
        this.provider = provider;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        started++;
        provider.visibility.setValue(AppVisibility.FOREGROUND);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The count is clamped at zero, so start, stop, stop leaves 0, not -1.
        started = Math.max(0, started - 1);
        if (started == 0) {
            provider.visibility.setValue(AppVisibility.BACKGROUND);
        }
    }
}
