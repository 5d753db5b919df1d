package unnamed;

/**
 * Read-only set base on Kotlin's AbstractSet: subclasses give getSize() and iterator() (and
 * usually a faster contains); size() returns getSize(), and every mutator throws
 * UnsupportedOperationException.
 */
public abstract class AbstractSet2 extends kotlin.collections.AbstractSet {
    protected AbstractSet2() {
    }

    /** The marker byte carries no meaning. */
    protected AbstractSet2(byte marker) {
    }
}
