package unnamed;

import android.util.Log;

import java.util.Map;

/**
 * Stands in for the app's analytics backend, which is not in the build: events are only logged.
 */
public final class Analytics {
    /** Whether events are logged; the diagnostics setting turns it off. */
    public static volatile boolean enabled = true;

    public static void setEnabled(boolean value) {
        enabled = value;
    }

    /** The composable the list items call under this name: it shows the built item ({@link ItemHelpers#show}). */
    public static void record(Object item, ItemData data, AnnotatedText modifier, ProtocolState style, String key, Composer composer, int changed) {
        ItemHelpers.show(item, modifier, key, composer);
    }

    public static void track(AnalyticsEvent event, Map properties) {
        if (enabled) {
            Log.i("Analytics", event + " " + properties);
        }
    }
}
