package unnamed;

/** The API 34 density helper: density from the configuration's dpi. */
public final class ModernPlatformStore {
    public static final PlatformStore a = context -> context.getResources().getConfiguration().densityDpi / 160f;

    private ModernPlatformStore() {
    }
}
