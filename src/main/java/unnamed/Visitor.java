package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The app's local notifier (kind 1): posts notifications with its configuration in its context.
 * Kind 5 is Compose's path parser: {@link #setPath} turns SVG path data into {@link #nodes}.
 */
public final class Visitor {
    public final NotificationConfig config;
    public final PlatformContext platformContext;
    public final byte kind;
    private final AtomicInteger nextId = new AtomicInteger(1);
    /** Kind 5: the parsed path's nodes (an ArrayList of served PathNodes). */
    public Object nodes;

    public Visitor(NotificationConfig config, PlatformContext platformContext, byte kind) {
        this.config = config;
        this.platformContext = platformContext;
        this.kind = kind;
    }

    public Visitor(byte kind) {
        this(null, null, kind);
    }

    /** As an analytics sink: takes an event (events are only logged). */
    public void visit(DetailedPayload payload) {
        android.util.Log.i("Analytics", String.valueOf(payload));
    }

    /** As an analytics sink: takes the user's id. */
    public void visitValue(TextValue userId) {
        android.util.Log.i("Analytics", "user id " + userId.value);
    }

    /** Kind 5: parses the path data with the served PathParser. */
    public void setPath(String pathData) {
        nodes = new androidx.compose.ui.graphics.vector.PathParser().pathStringToNodes(pathData, new java.util.ArrayList<>());
    }

    /** Posts a notification with {@code title} and {@code body}; returns its id. */
    public int notify(String title, String body) {
        int id = nextId.getAndIncrement();
        NotificationDelivery delivery = new NotificationDelivery((byte) 26, platformContext.context, config.settings, false);
        new NotificationJob(platformContext.context, config, delivery, (byte) 6).post(new ScheduledNotification(id, title, body));
        return id;
    }
}
