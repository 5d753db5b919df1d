/*
 * Writes string settings into the shared preferences it is given.
 */
package unnamed;

import android.content.SharedPreferences;

/** The app's settings in shared preferences. */
public final class PrefsEditor {
    public final SharedPreferences preferences;

    public PrefsEditor(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public void putString(String key, String value) {
        // apply() updates memory at once and writes to disk in the background, without reporting
        // failure.
        preferences.edit().putString(key, value).apply();
    }
}
