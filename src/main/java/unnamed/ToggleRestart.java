/*
 * Keeps a switch's arguments so that invoking it reruns ColorSchemeOverride with them.
 */
package unnamed;

/** Composes the settings switch (ColorSchemeOverride) again. */
public final class ToggleRestart implements Function2 {
    public final boolean checked;
    public final ContentLambda onCheckedChange;
    public final int changed;

    public ToggleRestart(boolean checked, ContentLambda onCheckedChange, int changed) {
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // changed | 1 always sets bit 0 of the flags passed on, so changed 6 goes through as 7;
        // only the composer argument is read.
        AppScreensKt.ColorSchemeOverride(checked, onCheckedChange, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
