package unnamed;

import java.util.Iterator;

/**
 * The persistent map builder's key iterator over a live map: it yields the map's keys, and
 * remove() writes through. The node path it is given is kept for the builder's iterators.
 */
public abstract class TextureBase implements Iterator {
    public final TextureParent parent;
    public final Texture[] path;
    private final Iterator keys;

    public TextureBase(TextureParent parent, Texture[] path) {
        this.parent = parent;
        this.path = path;
        this.keys = parent.keySet().iterator();
    }

    @Override
    public boolean hasNext() {
        return keys.hasNext();
    }

    @Override
    public Object next() {
        return keys.next();
    }

    @Override
    public void remove() {
        keys.remove();
    }
}
