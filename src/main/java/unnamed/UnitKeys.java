package unnamed;

/** The length units, and the corner of no size (Compose's ZeroCornerSize). */
public enum UnitKeys implements UnitKey {
    PERCENT,
    PIXEL,
    DP,
    SP,
    EM,
    REM,
    VW,
    VH;

    public static final ThemeKey DEFAULT_ALIGNMENT = new ThemeKey(0f);
}
