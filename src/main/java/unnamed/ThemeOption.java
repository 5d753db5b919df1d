package unnamed;

/** A theme the user can pick. */
public interface ThemeOption {
}
