package unnamed;

/** What the chat screens act on: the app container and the channel their error texts go to. */
public final class ChatScope {
    public final ChatStore store;
    public final ErrorChannel errors;

    public ChatScope(ChatStore store, ErrorChannel errors) {
        this.store = store;
        this.errors = errors;
    }
}
