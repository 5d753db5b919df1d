package unnamed;

/**
 * A Material color scheme: its 29 role colors, each a packed color (ARGB in the high 32 bits), also
 * under the app's names ({@link AppColors}) and the obfuscated ones ({@link vd0}).
 */
public final class ColorScheme extends AppColors {
    public final long primary;
    public final long onPrimary;
    public final long primaryContainer;
    public final long onPrimaryContainer;
    public final long inversePrimary;
    public final long secondary;
    public final long onSecondary;
    public final long secondaryContainer;
    public final long onSecondaryContainer;
    public final long tertiary;
    public final long onTertiary;
    public final long tertiaryContainer;
    public final long onTertiaryContainer;
    public final long background;
    public final long onBackground;
    public final long surface;
    public final long onSurface;
    public final long surfaceVariant;
    public final long onSurfaceVariant;
    public final long surfaceTint;
    public final long inverseSurface;
    public final long inverseOnSurface;
    public final long error;
    public final long onError;
    public final long errorContainer;
    public final long onErrorContainer;
    public final long outline;
    public final long outlineVariant;
    public final long scrim;
    public final long surfaceBright;
    public final long surfaceDim;
    public final long surfaceContainer;
    public final long surfaceContainerHigh;
    public final long surfaceContainerHighest;
    public final long surfaceContainerLow;
    public final long surfaceContainerLowest;
    /** The app's names: cards sit on the container colour, accents take the primary. */
    public final long cardColor;

    /**
     * Material 3's colours in its order: the 29 above, then surfaceBright, surfaceDim and the five
     * surface containers (high to lowest after the plain one), then the fixed colours; missing
     * surface colours take the surface.
     */
    private final long[] colors;

    public ColorScheme(long... colors) {
        this.colors = colors.clone();
        this.primary = colors[0];
        this.onPrimary = colors[1];
        this.primaryContainer = colors[2];
        this.onPrimaryContainer = colors[3];
        this.inversePrimary = colors[4];
        this.secondary = colors[5];
        this.onSecondary = colors[6];
        this.secondaryContainer = colors[7];
        this.onSecondaryContainer = colors[8];
        this.tertiary = colors[9];
        this.onTertiary = colors[10];
        this.tertiaryContainer = colors[11];
        this.onTertiaryContainer = colors[12];
        this.background = colors[13];
        this.onBackground = colors[14];
        this.surface = colors[15];
        this.onSurface = colors[16];
        this.surfaceVariant = colors[17];
        this.onSurfaceVariant = colors[18];
        this.surfaceTint = colors[19];
        this.inverseSurface = colors[20];
        this.inverseOnSurface = colors[21];
        this.error = colors[22];
        this.onError = colors[23];
        this.errorContainer = colors[24];
        this.onErrorContainer = colors[25];
        this.outline = colors[26];
        this.outlineVariant = colors[27];
        this.scrim = colors[28];
        boolean full = colors.length > 35;
        this.surfaceBright = full ? colors[29] : surface;
        this.surfaceDim = full ? colors[30] : surface;
        this.surfaceContainer = full ? colors[31] : surface;
        this.surfaceContainerHigh = full ? colors[32] : surface;
        this.surfaceContainerHighest = full ? colors[33] : surface;
        this.surfaceContainerLow = full ? colors[34] : surface;
        this.surfaceContainerLowest = full ? colors[35] : surface;
        this.cardColor = surfaceContainerHigh;
        a = primary; b = onPrimary; c = primaryContainer; d = onPrimaryContainer; n = background; p = surface; q = onSurface;
        r = surfaceVariant; s = onSurfaceVariant; w = error; F = surfaceContainer;
        accent = primary; iconBackground = primaryContainer; titleColor = onSurface; mutedColor = onSurfaceVariant;
        secondaryText = onSurfaceVariant; warningColor = error; barColor = surfaceContainerHigh; inactiveColor = outlineVariant;
        danger = error; surfaceTone = surface; contentTone = onSurface; accentTone = primary; mutedTone = onSurfaceVariant;
    }

    /** The colour of a {@link ColorSchemeKeyTokens} token. */
    public long color(ColorSchemeKeyTokens token) {
        return colors[token.ordinal()];
    }
}
