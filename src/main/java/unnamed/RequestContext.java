package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A request context kept open by key in {@link #INSTANCES} (guarded by {@link #LOCK}) until it is
 * released.
 */
public class RequestContext {
    public static final Object LOCK = new Object();
    public static final Map<Object, RequestContext> INSTANCES = new LinkedHashMap<>();

    public boolean released;
    private static final RequestContext DEFAULT = new RequestContext();
    /** The components the context holds, by class. */
    public final Map<Class<?>, Object> components = new java.util.concurrent.ConcurrentHashMap<>();

    /** The app's default context (Firebase's FirebaseApp.getInstance()). */
    public static RequestContext getInstance() {
        return DEFAULT;
    }

    public Object get(Class<?> type) {
        return components.get(type);
    }

    /** The application context the request runs in. */
    public android.content.Context context;

    /** The application context and the options, under the names the session records read them. */
    public android.content.Context a;
    public final AppOptions c = new AppOptions();

    /** Checks that the context is still open ({@link #verify}). */
    public void a() {
        verify();
    }

    /** Checks that the context is still open. */
    public void verify() {
        if (released) {
            throw new IllegalStateException("RequestContext was released");
        }
    }

    /** Releases what the context holds; releasing twice does nothing more. */
    public void release() {
        released = true;
    }
}
