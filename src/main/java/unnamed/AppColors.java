package unnamed;

/** The colour scheme ({@link ColorScheme}) under the app's names for its roles. */
public abstract class AppColors extends ColorPalette {
    public long accent;
    public long iconBackground;
    public long titleColor;
    public long mutedColor;
    public long secondaryText;
    public long warningColor;
    public long barColor;
    public long inactiveColor;
    /** The error colour as the dialogs' destructive buttons read it. */
    public long danger;
}
