/*
 * Holds a JSON object as string-keyed members in a JsonMap; put, putNumber and putString all go
 * through members.put, turning a null element or null string into JsonNull.INSTANCE. Equality and
 * hashing are those of members, and deepCopy rebuilds every member recursively.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class JsonObjectNode extends JsonElement {
    public final JsonMap members = new JsonMap();

    @Override
    public final boolean equals(Object o) {
        return o == this || (o instanceof JsonObjectNode && ((JsonObjectNode) o).members.equals(this.members));
    }

    @Override
    public final int hashCode() {
        return this.members.hashCode();
    }

    public final void put(String key, JsonElement value) {
        // Because null becomes JsonNull.INSTANCE here, a later get for this key returns that
        // element rather than null.
        if (value == null) {
            value = JsonNull.INSTANCE;
        }

        this.members.put(key, value);
    }

    public final void putNumber(String key, Long value) {
        this.put(key, new JsonPrimitive(value));
    }

    public final void putString(String key, String value) {
        JsonElement _value;

        if (value == null) {
            _value = JsonNull.INSTANCE;
        } else {
            _value = new JsonPrimitive(value);
        }

        this.put(key, _value);
    }

    @Override
    public final JsonObjectNode deepCopy() {
        JsonObjectNode result = new JsonObjectNode();
        // Each value's own deepCopy is stored, so nested elements are copied rather than shared
        // between the two nodes.
        Iterator itemList = ((JsonMapEntrySet) members.entrySet()).iterator();

        while (((JsonMapIterator) itemList).hasNext()) {
            Map.Entry entry = ((JsonMapIterator) itemList).nextEntry();
            result.put((String) entry.getKey(), ((JsonElement) entry.getValue()).deepCopy());
        }

        return result;
    }

    public final JsonElement get(String key) {
        return (JsonElement) this.members.get(key);
    }
}
