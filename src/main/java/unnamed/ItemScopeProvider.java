package unnamed;

/** The scope a lazy list item's content runs in (Compose's LazyItemScopeImpl). */
public final class ItemScopeProvider {
}
