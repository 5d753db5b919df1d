package unnamed;

import java.util.Iterator;
import java.util.List;

/** A fixed list of entries (Kotlin's EnumEntries) as the tab bars walk it. */
public final class ScaleSource implements Iterable<Object> {
    private final List<?> items;

    public ScaleSource(List<?> items) {
        this.items = items;
    }

    public int count() {
        return items.size();
    }

    public int indexOf(Object item) {
        return items.indexOf(item);
    }

    @Override
    public Iterator<Object> iterator() {
        return ((List<Object>) items).iterator();
    }
}
