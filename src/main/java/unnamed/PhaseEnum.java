package unnamed;

/** The theme mode the settings offer: follow the system, light or dark; stored as a {@link ThemeMode} (null for the system). */
public enum PhaseEnum implements ThemeSelection, ThemeModeKind {
    SYSTEM(null), LIGHT(ThemeMode.LIGHT), DARK(ThemeMode.DARK);

    public final ThemeMode themeMode;

    PhaseEnum(ThemeMode themeMode) {
        this.themeMode = themeMode;
    }

    public static PhaseEnum of(ThemeMode mode) {
        return mode == null ? SYSTEM : mode == ThemeMode.LIGHT ? LIGHT : DARK;
    }
}
