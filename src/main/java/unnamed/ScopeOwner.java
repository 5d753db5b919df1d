package unnamed;

/** What a view-model coroutine belongs to: the chat scope or a conversation's view model. */
public interface ScopeOwner {
    /** Its lifecycle's holder: itself, where it is one (androidx's LifecycleOwner.getLifecycle). */
    default ScopeHolder getScopeHolder() {
        return (ScopeHolder) this;
    }
}
