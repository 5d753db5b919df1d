package unnamed;

/** A tab of the main screen ({@link ChatTab}) as its body picks the content: 0 chats, 1 peers, 2 settings. */
public interface Screen {
    int ordinal();
}
