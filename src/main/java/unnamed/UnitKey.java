package unnamed;

/** The units a length can be given in. */
public enum UnitKey {
    PERCENT,
    PIXEL,
    DP,
    SP,
    EM,
    REM,
    VW,
    VH
}
