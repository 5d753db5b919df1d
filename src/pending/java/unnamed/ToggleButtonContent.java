package unnamed;

/** The mesh panel's button contents, from the first commit's bank ({@link ScreenContentLambda}): turn the mesh on, turn it off. */
public final class ToggleButtonContent {
    public static final tg0 CONTENT = new tg0(-1021, false, new ScreenContentLambda((byte) 11));
    public static final tg0 OFF = new tg0(-1022, false, new ScreenContentLambda((byte) 12));

    private ToggleButtonContent() {
    }
}
