package unnamed;

/** Holds the default context of database work: kotlinx's I/O dispatcher. */
public final class DefaultContextHolder {
    public static final IoDispatcher context = new IoDispatcher(kotlinx.coroutines.Dispatchers.getIO());

    private DefaultContextHolder() {
    }
}
