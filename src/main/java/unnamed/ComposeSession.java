package unnamed;

/** {@link CompositionLocalMap} as the settings rows name it. */
public interface ComposeSession {
}
