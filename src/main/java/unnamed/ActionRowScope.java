package unnamed;

/** The scope of a top bar's actions (a row's). */
public interface ActionRowScope {
}
