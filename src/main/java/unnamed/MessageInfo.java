/*
 * Decodes an integer flag field from the leading characters of an info string and keeps it with a
 * schema and object array. getKind then maps those flags to kind 1, 2 or 3.
 */
package unnamed;

public final class MessageInfo {
    public final Schema schema;
    public final String info;
    public final Object[] objects;
    public final int flags;

    public MessageInfo(Schema schema, String info, Object[] objects) {
        int bitField0;
        this.schema = schema;
        this.info = info;
        this.objects = objects;
        // Flags are packed into the leading chars, 13 bits per char at or above 0xD800.
        char cCharAt = info.charAt(0);
        if (cCharAt >= 55296) {
            int i = 13;
            // Keeps the low 13 bits; chars from 0xD800 upward continue, the first char below
            // 0xD800 ends the value. Example: chars 0xE001 then 0x0002 give 1 | 2 << 13 = 16385.
            int i2 = cCharAt & 8191;
            int i3 = 1;
            while (true) {
                int i4 = i3 + 1;
                // An empty string, or one whose chars are all at or above 0xD800, throws
                // StringIndexOutOfBoundsException here or at charAt(0).
                char cCharAt2 = info.charAt(i3);
                if (cCharAt2 < 55296) {
                    bitField0 = i2 | cCharAt2 << i;
                    break;
                }
                i2 |= (cCharAt2 & 8191) << i;
                i += 13;
                i3 = i4;
            }
        } else {
            bitField0 = cCharAt;
        }
        this.flags = bitField0;
    }

    /**
     * Bit 1 set gives kind 1 first; otherwise bit 4 gives 3 and its absence gives 2; flags 5
     * yields 1, flags 4 yields 3, flags 0 yields 2.
     */
    public final int getKind() {
        if ((this.flags & 1) != 0) {
            return 1;
        }
        return (this.flags & 4) == 4 ? 3 : 2;
    }
}
