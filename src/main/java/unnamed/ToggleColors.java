/*
 * Packs sixteen switch colours into one array, in the constructor's parameter order.
 */
package unnamed;

/** Material's SwitchColors: thumb, track, border and icon colours, checked and unchecked, enabled and disabled. */
public final class ToggleColors {
    public final long[] colors;

    public ToggleColors(long checkedThumb, long checkedTrack, long checkedBorder, long checkedIcon, long uncheckedThumb, long uncheckedTrack,
            long uncheckedBorder, long uncheckedIcon, long disabledCheckedThumb, long disabledCheckedTrack, long disabledCheckedBorder,
            long disabledCheckedIcon, long disabledUncheckedThumb, long disabledUncheckedTrack, long disabledUncheckedBorder,
            long disabledUncheckedIcon) {
        // Index layout follows the parameters: 0 to 3 are checked thumb, track, border and icon, 4
        // to 7 the same unchecked, 8 to 11 disabled checked, 12 to 15 disabled unchecked. Anything
        // reading this array depends on this order, so reordering the parameters shifts every
        // colour.
        this.colors = new long[] {checkedThumb, checkedTrack, checkedBorder, checkedIcon, uncheckedThumb, uncheckedTrack, uncheckedBorder,
                uncheckedIcon, disabledCheckedThumb, disabledCheckedTrack, disabledCheckedBorder, disabledCheckedIcon, disabledUncheckedThumb,
                disabledUncheckedTrack, disabledUncheckedBorder, disabledUncheckedIcon};
    }
}
