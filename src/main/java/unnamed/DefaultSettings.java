/*
 * Holds one shared Scheduler built on the default dispatcher with mode 1.
 */
package unnamed;

public final class DefaultSettings {

    public static final Scheduler defaultSettings;

    static {
        defaultSettings = new Scheduler(DispatcherProvider.defaultDispatcher, (byte)1);
    }

}
