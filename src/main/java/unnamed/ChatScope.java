package unnamed;

/** What the chat screens act on: the app container and the channel their error texts go to. */
public class ChatScope extends androidx.lifecycle.ViewModel {
    public final ChatStore store;
    public final ErrorChannel errors;

    public ChatScope(ChatStore store, ErrorChannel errors) {
        this.store = store;
        this.errors = errors;
    }

    /** A byte count as the screens show it: bytes below 1 KB, then KB, MB or GB with one decimal. */
    public static String formatBytes(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        String[] units = {"KB", "MB", "GB"};
        double value = bytes / 1024.0;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(java.util.Locale.ROOT, "%.1f %s", value, units[unit]);
    }
}
