package unnamed;

/** Whether the app logs diagnostics; set from the diagnostics setting at start-up. */
public final class LogFlags {
    public static volatile boolean enabled = true;

    private LogFlags() {
    }
}
