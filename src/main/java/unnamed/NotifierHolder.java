package unnamed;

/** The process's one notifier, set up when the application starts. */
public final class NotifierHolder {
    public static volatile Visitor instance;

    private NotifierHolder() {
    }
}
