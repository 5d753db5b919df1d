package unnamed;

/** The theme mode ({@link PhaseEnum}) as the settings' theme options name it. */
public interface ThemeModeKind {
}
