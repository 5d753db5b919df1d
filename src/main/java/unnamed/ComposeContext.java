package unnamed;

/** {@link Composer} under another name. */
public interface ComposeContext extends Composer {
}
