package unnamed;

import android.app.Application;
import android.content.Context;

/**
 * Sets up the app's session once the application context is stored: its settings, its one
 * container ({@link ChatStore#instance}) and the tracking of whether the app is on screen. The
 * session belongs to the application context it was set up for.
 */
public final class SessionFactory {
    private static Context owner;

    private SessionFactory() {
    }

    /** Sets the session up; later calls for the same application change nothing. */
    public static synchronized void init() {
        Context context = AppHolder.context;
        if (context == null) {
            Diagnostics.fail("AndroidContextHolder not installed. Call AndroidContextHolder.install(this) from your Application.onCreate().");
            return;
        }
        if (owner == context && ChatStore.instance != null) {
            return;
        }
        owner = context;
        PrefsStore.editor = PrefsStore.instance = new PrefsEditor(context.getSharedPreferences("meshchat_settings", Context.MODE_PRIVATE));
        ChatStore container = new ChatStore();
        ChatStore.instance = container;
        if (context instanceof Application) {
            NotificationRepository repository = (NotificationRepository) container.settingsCache.getValue();
            ((Application) context).registerActivityLifecycleCallbacks(new AppVisibilityTracker(repository.appVisibilityProvider));
        }
    }

    /** The app's container, set up first if need be. */
    public static ChatStore create() {
        init();
        return ChatStore.instance;
    }
}
