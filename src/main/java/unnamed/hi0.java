package unnamed;

/** The composer's empty slot ({@link ComposerImpl#EMPTY}) under its obfuscated name. */
public final class hi0 {
    public static final fx1 a = (fx1) ComposerImpl.EMPTY;

    private hi0() {
    }
}
