package unnamed;

import java.util.HashMap;

/**
 * Mutable hash map (java.util.HashMap) that backs live entry and key views; count() is its size.
 */
public class BackingMap extends HashMap implements TextureParent {
    public BackingMap() {
    }

    /** Number of entries, the same as size(). */
    public int count() {
        return size();
    }
}
