package unnamed;

/** Makes the options of a scoped element and the context of a logging task (plain stand-ins). */
public final class ScopeFactory {
    private ScopeFactory() {
    }

    public static ScopeOptions create() {
        return new ScopeOptions();
    }

    public static TaskContext createScope() {
        return new TaskContext();
    }
}
