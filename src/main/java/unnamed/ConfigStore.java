package unnamed;

import java.util.LinkedHashMap;

/** The icon catalog's cache ({@link IconCatalog#iconCache}) under the names the screens read it by. */
public final class ConfigStore {
    public static final LinkedHashMap configs = IconCatalog.iconCache;
    public static final LinkedHashMap entries = IconCatalog.iconCache;
    public static final LinkedHashMap registry = IconCatalog.iconCache;
    public static final LinkedHashMap icons = IconCatalog.iconCache;
    public static final LinkedHashMap map = IconCatalog.iconCache;

    private ConfigStore() {
    }
}
