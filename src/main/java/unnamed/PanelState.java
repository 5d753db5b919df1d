package unnamed;

/** The scope the guide's intro panel is composed in (a column's). */
public interface PanelState {
}
