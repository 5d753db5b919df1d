/*
 * Holds a version number, a byte array and a compressed flag. The array reference is stored
 * exactly as passed in.
 */
package unnamed;

public final class Payload {
    public final byte[] data;
    public final boolean compressed;
    public final int version;

    public Payload(int version, byte[] data, boolean compressed) {
        this.version = version;
        this.data = data;
        this.compressed = compressed;
    }
}
