package unnamed;

/** The extension every notifier setup ends with. */
public final class DefaultExtension {
}
