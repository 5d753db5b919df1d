package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** The app's local notifier: posts notifications with its configuration in its context. */
public final class Visitor {
    public final NotificationConfig config;
    public final PlatformContext platformContext;
    public final byte kind;
    private final AtomicInteger nextId = new AtomicInteger(1);

    public Visitor(NotificationConfig config, PlatformContext platformContext, byte kind) {
        this.config = config;
        this.platformContext = platformContext;
        this.kind = kind;
    }

    /** Posts a notification with {@code title} and {@code body}; returns its id. */
    public int notify(String title, String body) {
        int id = nextId.getAndIncrement();
        NotificationDelivery delivery = new NotificationDelivery((byte) 26, platformContext.context, config.settings, false);
        new NotificationJob(platformContext.context, config, delivery, (byte) 6).post(new ScheduledNotification(id, title, body));
        return id;
    }
}
