package unnamed;

import java.util.NoSuchElementException;

/**
 * Thrower for iterators that have run out of elements.
 */
public final class IteratorErrors {
    private IteratorErrors() {
    }

    /** Always throws NoSuchElementException. */
    public static void noSuchElement() {
        throw new NoSuchElementException();
    }
}
