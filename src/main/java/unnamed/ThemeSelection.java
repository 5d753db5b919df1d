package unnamed;

/** The theme mode ({@link PhaseEnum}) under the name the main screen reads. */
public interface ThemeSelection {
}
