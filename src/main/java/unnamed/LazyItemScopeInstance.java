package unnamed;

/** The scope a lazy list item runs in (Compose's LazyItemScope), under the names the items give it. */
public final class LazyItemScopeInstance implements ListItemScope, ItemScope, LazyItemScope {
    public static final LazyItemScopeInstance INSTANCE = new LazyItemScopeInstance();

    private LazyItemScopeInstance() {
    }
}
