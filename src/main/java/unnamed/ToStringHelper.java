package unnamed;

/** Builds toString texts from their parts. */
public final class ToStringHelper {
    public static String build(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }
}
