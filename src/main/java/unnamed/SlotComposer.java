package unnamed;

/** {@link Composer} under another name. */
public interface SlotComposer extends Composer {
}
