/*
 * Holds the app's fixed theme values, built once in the static initializer, and a composable
 * AppTheme that applies them. The initializer assembles a light colour scheme through
 * ColorSchemeFactory and a dark one directly through the ColorScheme constructor. It also builds
 * fifteen text styles for Typography and five rounded corner sizes for Shapes. AppTheme picks the
 * light or dark scheme from its flag and passes it, with the shared shapes and typography, to
 * MaterialTheme around the given content. Because the fields are static finals, every AppTheme
 * call uses the same instances.
 */
package unnamed;

public abstract class ThemeDefaults {
    /**
     * Both schemes are assigned only in the static block; AppTheme selects between them by its
     * useDarkTheme flag.
     */
    public static final ColorScheme darkColorScheme;
    public static final ColorScheme lightColorScheme;
    public static final Shapes shapes;
    public static final Typography typography;

    static {
        // Accent tokens come from ColorTokens, while the neutral roles below are built from
        // literal ARGB values.
        long primary = ColorTokens.primary;
        long onAccent = ColorTokens.onAccent;
        long primaryContainer = ColorTokens.primaryContainer;
        long onPrimaryContainer = ColorTokens.onPrimaryContainer;
        long secondary = ColorTokens.secondary;
        long secondaryContainer = ColorTokens.secondaryContainer;
        long onSecondaryContainer = ColorTokens.onSecondaryContainer;
        long tertiary = ColorTokens.tertiary;
        long tertiaryContainer = ColorTokens.tertiaryContainer;
        long onTertiaryContainer = ColorTokens.onTertiaryContainer;
        // Background and surface use the same literal, as do onBackground and onSurface, so these
        // role pairs look alike in the light scheme.
        long background = ColorConverter.fromArgb(4294901502L);
        long onBackground = ColorConverter.fromArgb(4279901214L);
        long surface = ColorConverter.fromArgb(4294901502L);
        long onSurface = ColorConverter.fromArgb(4279901214L);
        long surfaceVariant = ColorConverter.fromArgb(4294309882L);
        long onSurfaceVariant = ColorConverter.fromArgb(4282533710L);
        // Surface containers go from lowest to highest, and each level has its own literal.
        long surfaceContainerLowest = ColorConverter.fromArgb(4294967295L);
        long surfaceContainerLow = ColorConverter.fromArgb(4294507260L);
        long surfaceContainer = ColorConverter.fromArgb(4294047225L);
        long surfaceContainerHigh = ColorConverter.fromArgb(4293521139L);
        long surfaceContainerHighest = ColorConverter.fromArgb(4293060848L);
        long outline = ColorConverter.fromArgb(4285691775L);
        long outlineVariant = ColorConverter.fromArgb(4293257195L);
        long error = ColorTokens.error;
        // onAccent fills the onPrimary, onSecondary and onTertiary positions, so all three accent
        // foregrounds share one colour; the last two ints are passed to the factory unchanged.
        lightColorScheme = ColorSchemeFactory.lightColorScheme(primary, onAccent, primaryContainer, onPrimaryContainer, secondary, onAccent, secondaryContainer, onSecondaryContainer, tertiary, onAccent, tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, error, ColorTokens.onError, ColorTokens.errorContainer, ColorTokens.onErrorContainer, outline, outlineVariant, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest, 808976400, 65528);
        // The dark scheme reuses light tokens such as primary, primaryContainer and
        // onPrimaryContainer in new positions and fills the remaining roles from PaletteColor.
        long primaryDark = ColorTokens.primaryDark;
        long secondaryDark = ColorTokens.secondaryDark;
        // darkBackground and darkSurfaceContainerLowest share one literal, as do darkOnBackground
        // with darkOnSurface, and darkSurfaceVariant with darkSurfaceContainerHigh.
        long darkBackground = ColorConverter.fromArgb(4279374354L);
        long darkOnBackground = ColorConverter.fromArgb(4293321189L);
        long darkSurface = ColorConverter.fromArgb(4280163870L);
        long darkOnSurface = ColorConverter.fromArgb(4293321189L);
        long darkSurfaceVariant = ColorConverter.fromArgb(4281084972L);
        long darkOnSurfaceVariant = ColorConverter.fromArgb(4291086277L);
        long darkSurfaceContainerLowest = ColorConverter.fromArgb(4279374354L);
        long darkSurfaceContainerLow = ColorConverter.fromArgb(4279900698L);
        long darkSurfaceContainer = ColorConverter.fromArgb(4280690214L);
        long darkSurfaceContainerHigh = ColorConverter.fromArgb(4281084972L);
        long darkSurfaceContainerHighest = ColorConverter.fromArgb(4281742902L);
        long darkOutline = ColorConverter.fromArgb(4287533455L);
        long darkOutlineVariant = ColorConverter.fromArgb(4282006850L);
        // The argument order must match the ColorScheme constructor exactly; since every value is
        // a long, two swapped arguments still compile.
        darkColorScheme = new ColorScheme(primaryDark, onPrimaryContainer, onSecondaryContainer, primaryContainer, PaletteColor.inversePrimary, secondaryDark, onPrimaryContainer, primary, primaryContainer, tertiaryContainer, onTertiaryContainer, tertiary, onAccent, darkBackground, darkOnBackground, darkSurface, darkOnSurface, darkSurfaceVariant, darkOnSurfaceVariant, primaryDark, PaletteColor.inverseSurface, PaletteColor.inverseOnSurface, error, ColorTokens.onError, ColorTokens.errorContainer, ColorTokens.onErrorContainer, darkOutline, darkOutlineVariant, PaletteColor.scrim, PaletteColor.surfaceBright, PaletteColor.surfaceDim, darkSurfaceContainer, darkSurfaceContainerHigh, darkSurfaceContainerHighest, darkSurfaceContainerLow, darkSurfaceContainerLowest, PaletteColor.primaryFixed, PaletteColor.primaryFixedDim, PaletteColor.onPrimaryFixed, PaletteColor.onPrimaryFixedVariant, PaletteColor.secondaryFixed, PaletteColor.secondaryFixedDim, PaletteColor.onSecondaryFixed, PaletteColor.onSecondaryFixedVariant, PaletteColor.tertiaryFixed, PaletteColor.tertiaryFixedDim, PaletteColor.onTertiaryFixed, PaletteColor.onTertiaryFixedVariant);
        // Each style sets a size and line height in sp plus a weight; this one is 57sp text on a
        // 64sp line at normal weight, and the other ints are passed unchanged.
        ProtocolState fontSize = new ProtocolState(0, TextUnits.sp(57), FontWeights.normal, 0, 0, TextUnits.sp(64), 16646137);
        ProtocolState fontSize2 = new ProtocolState(0, TextUnits.sp(45), FontWeights.normal, 0, 0, TextUnits.sp(52), 16646137);
        ProtocolState fontSize3 = new ProtocolState(0, TextUnits.sp(36), FontWeights.normal, 0, 0, TextUnits.sp(44), 16646137);
        // From here through fontSize8 the weight is bold; the line height is the size plus 8sp
        // except for fontSize7 (22 on 28) and fontSize8 (17 on 24).
        ProtocolState fontSize4 = new ProtocolState(0, TextUnits.sp(32), FontWeights.bold, 0, 0, TextUnits.sp(40), 16646137);
        ProtocolState fontSize5 = new ProtocolState(0, TextUnits.sp(28), FontWeights.bold, 0, 0, TextUnits.sp(36), 16646137);
        ProtocolState fontSize6 = new ProtocolState(0, TextUnits.sp(24), FontWeights.bold, 0, 0, TextUnits.sp(32), 16646137);
        ProtocolState fontSize7 = new ProtocolState(0, TextUnits.sp(22), FontWeights.bold, 0, 0, TextUnits.sp(28), 16646137);
        ProtocolState fontSize8 = new ProtocolState(0, TextUnits.sp(17), FontWeights.bold, 0, 0, TextUnits.sp(24), 16646137);
        ProtocolState fontSize9 = new ProtocolState(0, TextUnits.sp(14), FontWeights.medium, 0, 0, TextUnits.sp(20), 16646137);
        ProtocolState fontSize10 = new ProtocolState(0, TextUnits.sp(16), FontWeights.normal, 0, 0, TextUnits.sp(24), 16646137);
        ProtocolState fontSize11 = new ProtocolState(0, TextUnits.sp(14), FontWeights.normal, 0, 0, TextUnits.sp(20), 16646137);
        ProtocolState fontSize12 = new ProtocolState(0, TextUnits.sp(12), FontWeights.normal, 0, 0, TextUnits.sp(16), 16646137);
        // Same arguments as fontSize9, but a separate instance.
        ProtocolState fontSize13 = new ProtocolState(0, TextUnits.sp(14), FontWeights.medium, 0, 0, TextUnits.sp(20), 16646137);
        ProtocolState fontSize14 = new ProtocolState(0, TextUnits.sp(12), FontWeights.medium, 0, 0, TextUnits.sp(16), 16646137);
        ProtocolState fontSize15 = new ProtocolState(0, TextUnits.sp(11), FontWeights.medium, 0, 0, TextUnits.sp(16), 16646137);
        // The fifteen styles are passed twice in the same order, so both halves of the Typography
        // share the same objects.
        typography = new Typography(fontSize, fontSize2, fontSize3, fontSize4, fontSize5, fontSize6, fontSize7, fontSize8, fontSize9, fontSize10, fontSize11, fontSize12, fontSize13, fontSize14, fontSize15, fontSize, fontSize2, fontSize3, fontSize4, fontSize5, fontSize6, fontSize7, fontSize8, fontSize9, fontSize10, fontSize11, fontSize12, fontSize13, fontSize14, fontSize15);
        // Five corner radii, increasing from 6 to 28.
        shapes = new Shapes(CornerSizeFactory.rounded(6.0f), CornerSizeFactory.rounded(10.0f), CornerSizeFactory.rounded(14.0f), CornerSizeFactory.rounded(20.0f), CornerSizeFactory.rounded(28.0f));
    }

    /**
     * Composable that applies the theme; changed carries the caller's change flags, and the
     * restart lambda set at the end lets the composer call it again with the same arguments.
     */
    public static void AppTheme(boolean useDarkTheme, ComposableLambda content, Composer composer, int changed) {
        ((ComposerImpl)composer).startRestartGroup(-2117792860);
        // Only useDarkTheme is compared here, giving 4 when changed and 2 when unchanged; content
        // is never compared.
        int changed2 = changed | (((ComposerImpl)composer).changed(useDarkTheme) ? 4 : 2);
        // Masked with 19, the flags equal 18 only when the flag is unchanged (2) and bit 16 is
        // already set in the caller's flags; only then can the body be skipped.
        if (!((ComposerImpl)composer).shouldExecute(changed2 & 1, (changed2 & 19) != 18)) {
            ((ComposerImpl)composer).skipToGroupEnd();
        } else {
            ((ComposerImpl)composer).startDefaults();
            // When the lowest bit of the caller's flags is set and the composer is not skipping,
            // the defaults group is skipped to its end.
            if ((changed & 1) != 0 && !((ComposerImpl)composer).getSkipping()) {
                ((ComposerImpl)composer).skipToGroupEnd();
            }
            ((ComposerImpl)composer).endDefaults();
            // For example, useDarkTheme true selects darkColorScheme, while shapes and typography
            // are the same in both cases.
            MaterialThemeKt.MaterialTheme(useDarkTheme ? darkColorScheme : lightColorScheme, shapes, typography, content, composer, 3504);
        }
        ScopeUpdate endRestartGroup = ((ComposerImpl)composer).endRestartGroup();
        // An update block is attached only when endRestartGroup returns a scope; on null nothing
        // is registered.
        if (endRestartGroup != null) {
            // Captures the caller's original changed value rather than changed2, so the restarted
            // call begins from the same flags.
            endRestartGroup.updateBlock = new ThemeUpdateLambda(useDarkTheme, content, changed);
        }
    }
}
