package unnamed;

import java.util.LinkedHashMap;

/** The icon catalog's cache ({@link IconCatalog#iconCache}) under another name. */
public final class IconCache {
    public static final LinkedHashMap cache = IconCatalog.iconCache;
    public static final LinkedHashMap ENTRIES = cache;

    private IconCache() {
    }
}
