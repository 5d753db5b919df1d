/*
 * Exposes the UnitKeys constants under local names, one per unit (percent, pixel, dp, sp, em, rem,
 * vw, vh), plus a default alignment key.
 */
package unnamed;

public abstract class PercentUnits {
    public static final UnitKey unitPercent = UnitKeys.PERCENT;
    public static final UnitKey unitPixel = UnitKeys.PIXEL;
    public static final UnitKey unitDp = UnitKeys.DP;
    public static final UnitKey unitSp = UnitKeys.SP;
    public static final UnitKey unitEm = UnitKeys.EM;
    public static final UnitKey unitRem = UnitKeys.REM;
    public static final UnitKey unitVw = UnitKeys.VW;
    public static final UnitKey unitVh = UnitKeys.VH;
    public static final ThemeKey defaultAlignment = UnitKeys.DEFAULT_ALIGNMENT;

    static {
        // The range check runs on the constant 100, which sits on the inclusive upper bound, so
        // nothing is logged.
        float f = 100.0f;
        if (f < 0.0f || f > 100.0f) {
            Logger2.log("The percent should be in the range of [0, 100]");
        }
    }
}
