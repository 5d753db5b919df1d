package unnamed;

/** {@link AppHolder} under the name the notifier setup reads it. */
public final class ApplicationHolder extends AppHolder {
    private ApplicationHolder() {
    }
}
