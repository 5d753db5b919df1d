package unnamed;

/** The main screen's tabs; the chats tab's top bar carries the help action. */
public enum TabKind {
    CHATS, PEERS, SETTINGS
}
