package unnamed;

import java.util.Map;

/** The scheduled notifications not yet posted, by key. */
public final class ScheduledNotifications {
    private ScheduledNotifications() {
    }

    /** Drops the entry of {@code key} once its notification has been handled. */
    public static void remove(String key, Map<String, ?> scheduled) {
        synchronized (scheduled) {
            scheduled.remove(key);
        }
    }
}
