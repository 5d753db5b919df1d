package unnamed;

/** {@link Composer} under another name. */
public interface ComposerHandle extends Composer {
}
