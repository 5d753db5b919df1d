package unnamed;

/** Builds Material color schemes; a color whose mask bit is set takes the baseline light value. */
public final class ColorSchemeFactory {
    /** The baseline light scheme's colors, as ARGB, in ColorScheme's order. */
    static final long[] LIGHT = {
            0xFF6750A4L,
            0xFFFFFFFFL,
            0xFFEADDFFL,
            0xFF21005DL,
            0xFFD0BCFFL,
            0xFF625B71L,
            0xFFFFFFFFL,
            0xFFE8DEF8L,
            0xFF1D192BL,
            0xFF7D5260L,
            0xFFFFFFFFL,
            0xFFFFD8E4L,
            0xFF31111DL,
            0xFFFFFBFEL,
            0xFF1C1B1FL,
            0xFFFFFBFEL,
            0xFF1C1B1FL,
            0xFFE7E0ECL,
            0xFF49454FL,
            0xFF6750A4L,
            0xFF313033L,
            0xFFF4EFF4L,
            0xFFB3261EL,
            0xFFFFFFFFL,
            0xFFF9DEDCL,
            0xFF410E0BL,
            0xFF79747EL,
            0xFFCAC4D0L,
            0xFF000000L
    };

    /**
     * Bits 0 to 28 of the two masks (31 bits in the first, the rest in the second) mark the colors
     * left at their baseline values.
     */
    public static ColorScheme create(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer, long inversePrimary, long secondary, long onSecondary, long secondaryContainer, long onSecondaryContainer, long tertiary, long onTertiary, long tertiaryContainer, long onTertiaryContainer, long background, long onBackground, long surface, long onSurface, long surfaceVariant, long onSurfaceVariant, long surfaceTint, long inverseSurface, long inverseOnSurface, long error, long onError, long errorContainer, long onErrorContainer, long outline, long outlineVariant, long scrim, int mask0, int mask1) {
        long[] given = {primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, surfaceTint, inverseSurface, inverseOnSurface, error, onError, errorContainer, onErrorContainer, outline, outlineVariant, scrim};
        long[] colors = new long[given.length];
        for (int i = 0; i < given.length; i++) {
            boolean useDefault = i < 31 ? (mask0 & (1 << i)) != 0 : (mask1 & (1 << (i - 31))) != 0;
            colors[i] = useDefault ? LIGHT[i] << 32 : given[i];
        }
        return new ColorScheme(colors);
    }

    /** The colour scheme that Material components read (Material's LocalColorScheme): the baseline light one by default. */
    public static final LocalKey localColorScheme = new LocalKey(() -> create(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
            0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1, -1), 0);

    /** The colour of {@code token} in the composition's colour scheme (Material's ColorScheme.fromToken). */
    public static long fromToken(ColorSchemeKeyTokens token, Composer composer) {
        return ((ColorScheme) ((ComposerImpl) composer).consume(localColorScheme)).color(token);
    }
}
