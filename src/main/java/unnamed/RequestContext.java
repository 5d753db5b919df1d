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

    /** The application context the request runs in. */
    public android.content.Context context;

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
