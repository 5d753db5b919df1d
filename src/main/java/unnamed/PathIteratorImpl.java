package unnamed;

/** A {@link Cursor} under the name path-based maps use. */
public abstract class PathIteratorImpl extends Cursor {
    protected PathIteratorImpl() {
    }
}
