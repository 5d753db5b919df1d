package unnamed;

/**
 * The app's settings: the {@link PrefsEditor} set up at start-up, with each {@link SettingKey}
 * stored under its name.
 */
public final class PrefsStore {
    public static PrefsEditor editor;
    /** The editor under the name the main screen reads, set with it at start-up. */
    public static PrefsEditor instance;

    private PrefsStore() {
    }

    /** The boolean stored under {@code key}'s name, or {@code defaultValue} when none is. */
    public static boolean getBoolean(SettingKey key, boolean defaultValue) {
        return editor.preferences.getBoolean(key.name(), defaultValue);
    }

    public static void put(SettingKey key, boolean value) {
        editor.preferences.edit().putBoolean(key.name(), value).apply();
    }
}
