package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** Stands in for Gson's LinkedTreeMap as JsonObjectNode reads it: members in insertion order. */
public final class JsonMap extends LinkedHashMap<String, Object> {
    @Override
    public Set<Map.Entry<String, Object>> entrySet() {
        return new JsonMapEntrySet(super.entrySet());
    }
}

/** The map's entry set, whose iterator is a {@link JsonMapIterator}. */
final class JsonMapEntrySet extends AbstractSet<Map.Entry<String, Object>> {
    private final Set<Map.Entry<String, Object>> entries;

    JsonMapEntrySet(Set<Map.Entry<String, Object>> entries) {
        this.entries = entries;
    }

    @Override
    public Iterator<Map.Entry<String, Object>> iterator() {
        return new JsonMapIterator(entries.iterator());
    }

    @Override
    public int size() {
        return entries.size();
    }
}

/** Iterates the entries; nextEntry is next under Gson's name. */
final class JsonMapIterator implements Iterator<Map.Entry<String, Object>> {
    private final Iterator<Map.Entry<String, Object>> entries;

    JsonMapIterator(Iterator<Map.Entry<String, Object>> entries) {
        this.entries = entries;
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Map.Entry<String, Object> next() {
        return entries.next();
    }

    public Map.Entry<String, Object> nextEntry() {
        return next();
    }
}
