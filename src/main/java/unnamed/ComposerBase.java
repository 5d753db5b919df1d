package unnamed;

/** The composer ({@link ComposerImpl}) under another name the screens give it. */
public interface ComposerBase {
}
