package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A lazy list's content (Compose's LazyListScope): its items in order, each with its key and content. */
public final class ScopeBuilder {
    /** An item: its key (null: its index) and its content, composed with the item scope. */
    public static final class Item {
        public final Object key;
        public final Object content;

        Item(Object key, Object content) {
            this.key = key;
            this.content = content;
        }
    }

    public final List<Item> items = new ArrayList<>();

    /** LazyListScope.item(content). */
    public static void add(ScopeBuilder scope, Object content) {
        scope.items.add(new Item(null, content));
    }
}
