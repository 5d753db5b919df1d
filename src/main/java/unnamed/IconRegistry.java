package unnamed;

import java.util.LinkedHashMap;

/** The icon catalog's cache ({@link IconCatalog#iconCache}) under another name. */
public final class IconRegistry {
    public static final LinkedHashMap CACHE = IconCatalog.iconCache;
    public static final LinkedHashMap cache = IconCatalog.iconCache;
    public static final LinkedHashMap ENTRIES = IconCatalog.iconCache;

    private IconRegistry() {
    }
}
