package unnamed;

/** The empty modifier chain (Compose's Modifier companion) under one of its names. */
public interface ClockworkMod extends Modifier {
    ClockworkMod instance = AnnotatedText.EMPTY;
}
