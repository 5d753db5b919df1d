package unnamed;

import android.content.SharedPreferences;

/** Shared preferences that must be initialized before use. */
public final class PrefsHolder {
    private SharedPreferences preferences;

    public PrefsHolder(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public void checkInitialized() {
        if (preferences == null) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    /** The same preferences, under the name other callers use. */
    public SharedPreferences getPrefs() {
        return preferences;
    }
}
