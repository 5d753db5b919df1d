package unnamed;

/**
 * The app's settings: the {@link PrefsEditor} set up at start-up, with each {@link SettingKey}
 * stored under its name.
 */
public final class PrefsStore {
    public static PrefsEditor editor;

    private PrefsStore() {
    }

    public static void put(SettingKey key, boolean value) {
        editor.preferences.edit().putBoolean(key.name(), value).apply();
    }
}
