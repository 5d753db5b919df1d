package unnamed;

import android.app.Notification;
import android.app.Service;

/** Moves a service to the foreground with its ongoing notification (id 1001) and service type. */
public final class ServiceStarter {
    public static final int NOTIFICATION_ID = 1001;

    private ServiceStarter() {
    }

    public static void startForegroundApi34(Service service, Notification notification, int type) {
        service.startForeground(NOTIFICATION_ID, notification, type);
    }

    public static void startForegroundApi29(Service service, Notification notification, int type) {
        service.startForeground(NOTIFICATION_ID, notification, type);
    }
}
