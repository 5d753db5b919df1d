package unnamed;

/** {@link Composer} under another name. */
public interface UiComposer extends Composer {
}
