/*
 * Holds the settings screen's fixed composable pieces as static ComposableLambda wrappers. Each
 * wrapper is built once at class initialization around a SettingsDialogContent or
 * ScreenContentLambda of one kind. The class also holds the defaultShape marker, which
 * ComposableDefaults.content compares remembered values against.
 */
package unnamed;

public final class ShapeDefaults {
    /**
     * Compared by identity with ==, so the marker must stay this single shared instance.
     */
    public static final EmptyMarker defaultShape = new EmptyMarker((byte) 11);

    /** The settings' fixed row contents (labels and icons), kept once each: {@link SettingsDialogContent} kinds. */
    public static final ComposableLambda statusLabelHeadline = new ComposableLambda(1395851265, false, new SettingsDialogContent((byte) 1));
    public static final ComposableLambda dividerRowHeadline = new ComposableLambda(1395851266, false, new SettingsDialogContent((byte) 2));
    public static final ComposableLambda dividerRowSupporting = new ComposableLambda(1395851267, false, new SettingsDialogContent((byte) 3));
    /**
     * Kinds 4, 7 and 10 are the leading icons, tinted amber, purple and teal.
     */
    public static final ComposableLambda dividerRowLeading = new ComposableLambda(1395851268, false, new SettingsDialogContent((byte) 4));
    public static final ComposableLambda switchRowHeadline = new ComposableLambda(1395851269, false, new SettingsDialogContent((byte) 5));
    public static final ComposableLambda switchRowSupporting = new ComposableLambda(1395851270, false, new SettingsDialogContent((byte) 6));
    public static final ComposableLambda switchRowLeading = new ComposableLambda(1395851271, false, new SettingsDialogContent((byte) 7));
    public static final ComposableLambda infoCardHeadline = new ComposableLambda(1395851272, false, new SettingsDialogContent((byte) 8));
    public static final ComposableLambda infoCardSupporting = new ComposableLambda(1395851273, false, new SettingsDialogContent((byte) 9));
    public static final ComposableLambda infoCardLeading = new ComposableLambda(1395851274, false, new SettingsDialogContent((byte) 10));
    /**
     * Kinds 11 and 13 both show the default icon as a button with no description. Kind 12 shows
     * the external-link icon with an open-in-browser description.
     */
    public static final ComposableLambda infoCardTrailing = new ComposableLambda(1395851275, false, new SettingsDialogContent((byte) 11));
    public static final ComposableLambda statusBarTrailing = new ComposableLambda(1395851277, false, new SettingsDialogContent((byte) 13));
    /**
     * Fields initialize in textual order, so kind 12 is built after kind 13; nothing in this class
     * depends on that order.
     */
    public static final ComposableLambda iconItemTrailing = new ComposableLambda(1395851276, false, new SettingsDialogContent((byte) 12));
    /**
     * The kinds follow the SettingsDialogContent switch, not the field names. statusDialogIcon
     * wraps kind 0, the name prompt; dualDialogIcon and dualDialogTitle wrap kinds 14 and 15, the
     * reset-identity question and its warning.
     */
    public static final ComposableLambda statusDialogIcon = new ComposableLambda(1395851264, false, new SettingsDialogContent((byte) 0));
    public static final ComposableLambda dualDialogIcon = new ComposableLambda(1395851278, false, new SettingsDialogContent((byte) 14));
    public static final ComposableLambda dualDialogTitle = new ComposableLambda(1395851279, false, new SettingsDialogContent((byte) 15));

    /** The settings' dialog and button contents: {@link ScreenContentLambda} kinds. */
    public static final ComposableLambda primaryButtonContent = new ComposableLambda(1395851280, false, new ScreenContentLambda((byte) 20));
    public static final ComposableLambda secondaryButtonContent = new ComposableLambda(1395851281, false, new ScreenContentLambda((byte) 21));
    public static final ComposableLambda nameSaveContent = new ComposableLambda(1395851282, false, new ScreenContentLambda((byte) 15));
    public static final ComposableLambda nameCancelContent = new ComposableLambda(1395851283, false, new ScreenContentLambda((byte) 17));
    public static final ComposableLambda resetConfirmContent = new ComposableLambda(1395851284, false, new ScreenContentLambda((byte) 23));
    public static final ComposableLambda resetCancelContent = new ComposableLambda(1395851285, false, new ScreenContentLambda((byte) 24));
}
