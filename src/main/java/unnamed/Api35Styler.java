package unnamed;

/**
 * Window styler from API 35: it styles as from API 30; the light-bar appearance goes through
 * LegacyInsetsController, which WindowStyler.apply picks for this level.
 */
public class Api35Styler extends Api30Styler {
}
