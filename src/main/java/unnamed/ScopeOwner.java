package unnamed;

/** What a view-model coroutine belongs to: the chat scope or a conversation's view model. */
public interface ScopeOwner {
}
