package unnamed;

/** The statistics sheet's button label ("Reiniciar contadores", UiLambda kind 9). */
public final class StatsButtonLabel {
    public static final ComposableLambda content = new ComposableLambda(0x53350009, false, new UiLambda((byte) 9));

    private StatsButtonLabel() {
    }
}
