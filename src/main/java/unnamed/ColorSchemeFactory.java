package unnamed;

/** Builds Material color schemes; a color whose mask bit is set takes the baseline light value. */
public final class ColorSchemeFactory {
    /** The colour scheme in effect (Material's LocalColorScheme), under the names the screens read. */
    public static final CompositionLocalKey LOCAL = new CompositionLocalKey(ColorSchemeFactory::baseline);
    public static final CompositionLocalKey local = LOCAL;
    public static final CompositionLocalKey instance = LOCAL;
    public static final CompositionLocalKey KEY = LOCAL;
    public static final CompositionLocalKey key = LOCAL;
    public static final LocalKey localColorScheme = LOCAL;
    public static final CompositionKey LOCAL_COLORS = LOCAL;
    public static final CompositionLocalKey LocalColorScheme = LOCAL;

    static ColorScheme baseline() {
        long[] colors = new long[LIGHT.length];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = LIGHT[i] << 32;
        }
        return new ColorScheme(colors);
    }

    /**
     * Material's lightColorScheme with the colours the app gives; the inverse, tint, scrim and
     * bright/dim surfaces take the baseline or the surface. The masks mark the defaulted parameters.
     */
    public static ColorScheme lightColorScheme(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer, long secondary, long onSecondary, long secondaryContainer, long onSecondaryContainer, long tertiary, long onTertiary, long tertiaryContainer, long onTertiaryContainer, long background, long onBackground, long surface, long onSurface, long surfaceVariant, long onSurfaceVariant, long error, long onError, long errorContainer, long onErrorContainer, long outline, long outlineVariant, long surfaceContainer, long surfaceContainerHigh, long surfaceContainerHighest, long surfaceContainerLow, long surfaceContainerLowest, int mask0, int mask1) {
        return new ColorScheme(primary, onPrimary, primaryContainer, onPrimaryContainer, LIGHT[4] << 32, secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, primary, LIGHT[20] << 32, LIGHT[21] << 32, error, onError, errorContainer, onErrorContainer, outline, outlineVariant, LIGHT[28] << 32, surface, surface, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest);
    }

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

    /** The colour of {@code token} in the composition's colour scheme (Material's ColorScheme.fromToken). */
    public static long fromToken(ColorSchemeKeyTokens token, Composer composer) {
        return ((ColorScheme) ((ComposerImpl) composer).consume(localColorScheme)).color(token);
    }

    /** The colour of a token in the scheme in effect. */
    public static long tokenColor(ColorToken token, Composer composer) {
        return token.of(NavBarKt.colorScheme(composer));
    }
}
