package unnamed;

/** State checks that fail with IllegalStateException. */
public final class StateChecks {
    public static void fail(String prefix, Object state, String suffix) {
        throw new IllegalStateException(prefix + state + suffix);
    }
}
