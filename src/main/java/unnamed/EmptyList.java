/*
 * Size-zero random-access list. Every index is out of range, so get always throws and iteration
 * ends at once.
 */
package unnamed;

/** Kotlin's empty list. */
public class EmptyList extends java.util.AbstractList implements java.util.RandomAccess {
    public static final EmptyList INSTANCE = new EmptyList();
    public static final java.util.List instance = INSTANCE;

    EmptyList() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
