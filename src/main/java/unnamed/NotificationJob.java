/*
 * Each post builds one notification from the config's icon, optional colour and channel id and the
 * payload's title and body, then hands it to the delivery under the payload's id; auto-cancel
 * dismisses it on tap.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;

/** Builds the notification of a {@link ScheduledNotification} and posts it through its delivery. */
public final class NotificationJob {
    public final Context context;
    public final NotificationConfig config;
    public final NotificationDelivery delivery;
    public final byte kind;

    public NotificationJob(Context context, NotificationConfig config, NotificationDelivery delivery, byte kind) {
        this.context = context;
        this.config = config;
        this.delivery = delivery;
        this.kind = kind;
    }

    public void post(ScheduledNotification payload) {
        Notification.Builder builder = new Notification.Builder(context, config.settings.id)
                .setSmallIcon(config.iconResId)
                .setContentTitle(payload.title)
                .setContentText(payload.body)
                .setAutoCancel(true);
        // The colour is a resource id resolved here; null, as defaults bit 2 makes it, leaves the
        // colour unset.
        if (config.iconColorResId != null) {
            builder.setColor(context.getColor(config.iconColorResId));
        }
        delivery.deliver(payload.id, builder.build());
    }
}
