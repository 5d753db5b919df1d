package unnamed;

import android.content.SharedPreferences;

/** Keeps the identity's private keys in shared preferences, Base64-encoded. */
public final class PrefsKeyStorage implements KeyStorage {
    public final SharedPreferences prefs;

    public PrefsKeyStorage(SharedPreferences prefs) {
        this.prefs = prefs;
    }
}
