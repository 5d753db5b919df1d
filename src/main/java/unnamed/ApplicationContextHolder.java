package unnamed;

/** {@link AppHolder} under the name the factories read it. */
public final class ApplicationContextHolder extends AppHolder {
    private ApplicationContextHolder() {
    }
}
