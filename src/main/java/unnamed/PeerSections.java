package unnamed;

/** A titled section of a details sheet: its title, then its content. */
public final class PeerSections {
    private PeerSections() {
    }

    public static void section(String title, Object content, Composer composer, int changed) {
        Slots.node(composer, SizeModifiers.FILL_WIDTH, null, c -> {
            Texts.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 0);
            Slots.run(content, c);
            return Unit.INSTANCE;
        });
    }
}
