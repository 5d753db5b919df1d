package unnamed;

import android.util.Log;

import java.util.Map;

/**
 * Stands in for the app's analytics backend, which is not in the build: events are only logged.
 */
public final class Analytics {
    public static void track(AnalyticsEvent event, Map properties) {
        Log.i("Analytics", event + " " + properties);
    }
}
