package unnamed;

import java.util.Arrays;

/** The main screen's tabs: each with its title, icon and accent. */
public enum ChatTab implements Screen {
    CHATS("Chats", new IconPaths((byte) 0), AccentPalette.Blue),
    PEERS("Cercanos", new IconPaths((byte) 1), AccentPalette.Green),
    SETTINGS("Ajustes", new IconPaths((byte) 2), AccentPalette.Purple);

    /** The tabs in order (Kotlin's enum entries). */
    public static final ScaleSource entries = new ScaleSource(Arrays.asList(values()));

    public final String title;
    public final Provider2 iconFactory;
    public final AccentPalette accent;

    ChatTab(String title, Provider2 iconFactory, AccentPalette accent) {
        this.title = title;
        this.iconFactory = iconFactory;
        this.accent = accent;
    }
}
