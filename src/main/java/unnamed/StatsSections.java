package unnamed;

/** A titled section ({@link PeerSections#section}) of the statistics sheet. */
public final class StatsSections {
    private StatsSections() {
    }

    public static void section(String title, Object content, Composer composer, int changed) {
        PeerSections.section(title, content, composer, changed);
    }
}
