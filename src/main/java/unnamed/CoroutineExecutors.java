package unnamed;

/** The default executor of database work: it runs each task on kotlinx's I/O dispatcher. */
public final class CoroutineExecutors {
    public static final CoroutineExecutor DEFAULT = new DispatcherExecutor(DefaultContextHolder.context)::execute;

    private CoroutineExecutors() {
    }
}
