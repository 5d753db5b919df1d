/*
 * Feeds the elements of a JSON array to kotlinx.serialization in order, counting positions with a
 * cursor that starts before the first element.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

// A decoder over a JSON array: element names are the array indices as strings,
// and currentElement(tag) parses them back.
public final class JsonListDecoder extends AbstractJsonTreeDecoder {

    public final JsonArray root;
    public final int size;
    public int index;

    public JsonListDecoder(Json json, JsonArray value) {
        super(json, null);
        this.root = value;
        this.size = value.content.size();
        // -1 makes the first decodeElementIndex call return 0.
        this.index = -1;
    }

    @Override
    public final JsonElement currentElement(String tag) {
        // A tag that is not numeric throws NumberFormatException, and an index outside the array
        // throws from the list lookup.
        int idx = Integer.parseInt(tag);
        return (JsonElement) root.content.get(idx);
    }

    @Override
    public final String elementName(SerialDescriptor desc, int index) {
        return String.valueOf(index);
    }

    @Override
    public final JsonElement getValue() {
        return root;
    }

    @Override
    public final int decodeElementIndex(SerialDescriptor descriptor) {
        // Returns -1, which kotlinx.serialization treats as the end of decoding, once the last
        // index has been handed out. Size 2 yields 0, then 1, then -1, and an empty array yields
        // -1 straight away.
        if (this.index >= size - 1) {
            return -1;
        }
        this.index++;
        return this.index;
    }
}
