/*
 * Each deliver call registers a channel built from the settings' id, name and description, then
 * posts the notification under the caller's id; the silent flag alone picks the channel's
 * importance.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

/**
 * Hands notifications to Android's notification manager on the channel of {@code settings},
 * creating the channel first; a silent delivery uses a low-importance channel.
 */
public final class NotificationDelivery {
    public final byte kind;
    public final Context context;
    public final ChannelSettings settings;
    public final boolean silent;

    public NotificationDelivery(byte kind, Context context, ChannelSettings settings, boolean silent) {
        this.kind = kind;
        this.context = context;
        this.settings = settings;
        this.silent = silent;
    }

    public void deliver(int id, Notification notification) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        int importance = silent ? NotificationManager.IMPORTANCE_LOW : NotificationManager.IMPORTANCE_DEFAULT;
        NotificationChannel channel = new NotificationChannel(settings.id, settings.name, importance);
        channel.setDescription(settings.description);
        // The channel is registered before notify on every call; repeating the registration with
        // unchanged values does nothing.
        manager.createNotificationChannel(channel);
        // A later deliver with the same id replaces the notification already shown under that id.
        manager.notify(id, notification);
    }
}
