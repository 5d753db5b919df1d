/*
 * Static tables and a helper for insets types. keyMap maps single-bit flags (1, 2, 4 up to 128) to
 * eight insets types, while keyArray lists nine types in its own order, including navigationBars,
 * which has no flag.
 */
package unnamed;

public abstract class InsetsUtil {
    public static final IntKeyMap keyMap;
    public static final InsetsTypeBase[] keyArray;

    static {
        IntKeyMap intKeyMap = new IntKeyMap(8);
        InsetsTypeBase.Companion.getClass();
        InsetsType left = InsetsTypes.left;
        intKeyMap.put(1, left);
        InsetsType top = InsetsTypes.top;
        intKeyMap.put(2, top);
        InsetsType right = InsetsTypes.right;
        intKeyMap.put(4, right);
        InsetsType bottom = InsetsTypes.bottom;
        intKeyMap.put(8, bottom);
        InsetsType start = InsetsTypes.start;
        intKeyMap.put(16, start);
        InsetsType end = InsetsTypes.end;
        intKeyMap.put(32, end);
        InsetsType ime = InsetsTypes.ime;
        intKeyMap.put(64, ime);
        InsetsType statusBars = InsetsTypes.statusBars;
        intKeyMap.put(128, statusBars);
        keyMap = intKeyMap;
        keyArray = new InsetsTypeBase[]{left, top, right, ime, start, end, bottom, InsetsTypes.navigationBars, statusBars};
    }

    public static final void applyInsets(InsetsTarget insetsTarget, InsetsParams insetsParams, long packed, int width, int height) {
        // packed holds four 16-bit fields with left in the top bits, and -1 means nothing is set.
        // With width 100, height 80 and fields 10, 20, 30, 40, the results are left 10, top 20,
        // right 100-30 = 70 and bottom 80-40 = 40.
        if (!LongUtils.equalsValue(packed, -1L)) {
            insetsTarget.set(insetsParams.left, (int) ((packed >>> 48) & 65535));
            insetsTarget.set(insetsParams.top, (int) ((packed >>> 32) & 65535));
            insetsTarget.set(insetsParams.right, width - ((int) ((packed >>> 16) & 65535)));
            insetsTarget.set(insetsParams.bottom, height - ((int) (65535 & packed)));
        }
    }
}
