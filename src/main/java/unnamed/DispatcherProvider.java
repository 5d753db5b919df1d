package unnamed;

import kotlinx.coroutines.Dispatchers;

/** The app's dispatchers, handed on to kotlinx's. */
public final class DispatcherProvider {
    public static final DispatcherProvider INSTANCE = new DispatcherProvider();

    /** For CPU work. */
    public static final TaskDispatcher defaultDispatcher = new TaskDispatcher(Dispatchers.getDefault());

    /** The main thread's dispatcher, running at once when already on it. */
    public TaskDispatcher getDispatcher() {
        return new TaskDispatcher(Dispatchers.getMain().getImmediate());
    }
}
