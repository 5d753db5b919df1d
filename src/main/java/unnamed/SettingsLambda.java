/*
 * Holds the settings screen's 21 arguments and its changed flags so the screen can be composed
 * again with the same values. invoke() hands them back to AppScreensKt.SettingsContent in the
 * order they were stored.
 */
package unnamed;

/** Composes the settings screen (AppScreensKt.SettingsContent) again with the same arguments. */
public final class SettingsLambda implements Function2 {
    private final Object[] args;
    private final int changed;

    public SettingsLambda(String title, String subtitle, String details, PhaseEnum themeMode, ContentLambda onThemeChange, boolean enabled,
            PeerAuthState connectionState, boolean online, ContentLambda onTlsChange, boolean tlsEnabled, ContentLambda onMtuAutoChange,
            boolean mtuAuto, ContentLambda onToggleEditing, ContentLambda onSave, Provider2 onConfirm, Provider2 hostAction,
            Provider2 passwordAction, Provider2 secondaryAction, Provider2 tertiaryAction, AnnotatedText modifier, PaddingSpec contentPadding,
            int changed) {
        // Array positions are the contract with invoke(): a[0] is title and a[20] is
        // contentPadding, so a new parameter needs the same slot on both sides.
        this.args = new Object[] {title, subtitle, details, themeMode, onThemeChange, enabled, connectionState, online, onTlsChange, tlsEnabled,
                onMtuAutoChange, mtuAuto, onToggleEditing, onSave, onConfirm, hostAction, passwordAction, secondaryAction, tertiaryAction,
                modifier, contentPadding};
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        Object[] a = args;
        // The casts restore each argument's type, and changed goes on with its lowest bit set
        // whatever it held before, so 4 becomes 5.
        AppScreensKt.SettingsContent((String) a[0], (String) a[1], (String) a[2], (PhaseEnum) a[3], (ContentLambda) a[4], (Boolean) a[5],
                (PeerAuthState) a[6], (Boolean) a[7], (ContentLambda) a[8], (Boolean) a[9], (ContentLambda) a[10], (Boolean) a[11],
                (ContentLambda) a[12], (ContentLambda) a[13], (Provider2) a[14], (Provider2) a[15], (Provider2) a[16], (Provider2) a[17],
                (Provider2) a[18], (AnnotatedText) a[19], (PaddingSpec) a[20], (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
