package unnamed;

/** Compose's updateChangedFlags ({@link Bits#normalize}) under its obfuscated name. */
public final class ie7 {
    private ie7() {
    }

    public static int b(int flags) {
        return Bits.normalize(flags);
    }
}
