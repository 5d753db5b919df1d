package unnamed;

/** The type of the composer's empty slot ({@link ComposerImpl#EMPTY}) under one of its names. */
public interface EmptySlot {
}
