package unnamed;

/** The length units, and the corner of no size (Compose's ZeroCornerSize). */
public final class UnitKeys {
    public static final UnitKey PERCENT = UnitKey.PERCENT;
    public static final UnitKey PIXEL = UnitKey.PIXEL;
    public static final UnitKey DP = UnitKey.DP;
    public static final UnitKey SP = UnitKey.SP;
    public static final UnitKey EM = UnitKey.EM;
    public static final UnitKey REM = UnitKey.REM;
    public static final UnitKey VW = UnitKey.VW;
    public static final UnitKey VH = UnitKey.VH;
    public static final ThemeKey DEFAULT_ALIGNMENT = new ThemeKey(0f);

    private UnitKeys() {
    }
}
