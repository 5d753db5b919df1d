package unnamed;

import java.util.Iterator;

/**
 * Read-only iterator over a BoundedMap's root. The root holds every pair in one array, so only
 * the first path cursor is used; the cursor kind decides whether entries or keys come out.
 * remove() throws UnsupportedOperationException.
 */
public final class MapIterator implements Iterator {
    public final PathIteratorImpl[] path;

    public MapIterator(RootNode root, PathIteratorImpl[] path) {
        this.path = path;
        path[0].reset(root.buffer, root.buffer.length);
    }

    @Override
    public boolean hasNext() {
        return this.path[0].hasNext();
    }

    @Override
    public Object next() {
        return this.path[0].next();
    }
}
