package unnamed;

/** A composer (Compose's Composer); the members live on {@link SlotComposerImpl}. */
public interface SlotComposer {
}
