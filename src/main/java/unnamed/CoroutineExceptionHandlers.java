/*
 * Collects every CoroutineContextElement registered as a ServiceLoader provider into one shared
 * list, once, when the class initializes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.ServiceLoader;

/** The exception handlers the platform registers as services (kotlinx's platformExceptionHandlers). */
public final class CoroutineExceptionHandlers {
    public static final List<CoroutineContextElement> handlers = new ArrayList<>();

    static {
        // Loads through the interface's own class loader rather than the thread's context loader.
        for (CoroutineContextElement handler : ServiceLoader.load(CoroutineContextElement.class, CoroutineContextElement.class.getClassLoader())) {
            handlers.add(handler);
        }
    }

    private CoroutineExceptionHandlers() {
    }
}
