/*
 * Holds two objects of any type, both fixed at construction.
 */
package unnamed;

/** Two values. */
public class ByteArrayPair {
    public final Object first;
    public final Object second;

    public ByteArrayPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
