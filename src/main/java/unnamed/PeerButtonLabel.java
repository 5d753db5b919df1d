package unnamed;

/** The peer sheet's button label ("Cerrar", ScreenContent kind 4). */
public final class PeerButtonLabel {
    public static final ComposableLambda content = new ComposableLambda(0x53360004, false, new ScreenContent((byte) 4));

    private PeerButtonLabel() {
    }
}
