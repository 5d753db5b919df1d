package unnamed;

import kotlinx.coroutines.Dispatchers;

/** The app's dispatchers, handed on to kotlinx's. */
public final class DispatcherProvider {
    public static final DispatcherProvider INSTANCE = new DispatcherProvider();

    /** For CPU work. */
    public static final TaskDispatcher defaultDispatcher = new TaskDispatcher(Dispatchers.getDefault());

    /** For blocking I/O. */
    public static final TaskDispatcher ioDispatcher = new TaskDispatcher(Dispatchers.getIO());

    /** The main thread's dispatcher, running at once when already on it. */
    public TaskDispatcher getDispatcher() {
        return new TaskDispatcher(Dispatchers.getMain().getImmediate());
    }
}
