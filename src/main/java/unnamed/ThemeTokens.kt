package unnamed

import android.content.res.Configuration

/*
 * The Material theme's values as the screens name them (plain stand-ins for Compose Material 3's
 * MaterialTheme, Typography, Shapes and their locals): the theme provides the colour scheme,
 * typography and shapes to its content; composables read them through the locals.
 */

/** The app's colour tokens (light, with the dark scheme's primary and secondary). */
object ColorTokens {
    @JvmField val primary = ColorConverter.fromArgb(0xFF1565C0L)
    @JvmField val onAccent = ColorConverter.fromArgb(0xFFFFFFFFL)
    @JvmField val primaryContainer = ColorConverter.fromArgb(0xFFD3E3FDL)
    @JvmField val onPrimaryContainer = ColorConverter.fromArgb(0xFF041E49L)
    @JvmField val secondary = ColorConverter.fromArgb(0xFF00796BL)
    @JvmField val secondaryContainer = ColorConverter.fromArgb(0xFFCCE8E4L)
    @JvmField val onSecondaryContainer = ColorConverter.fromArgb(0xFF00201CL)
    @JvmField val tertiary = ColorConverter.fromArgb(0xFFC62828L)
    @JvmField val tertiaryContainer = ColorConverter.fromArgb(0xFFFFDAD6L)
    @JvmField val onTertiaryContainer = ColorConverter.fromArgb(0xFF410002L)
    @JvmField val error = ColorConverter.fromArgb(0xFFB3261EL)
    @JvmField val onError = ColorConverter.fromArgb(0xFFFFFFFFL)
    @JvmField val errorContainer = ColorConverter.fromArgb(0xFFF9DEDCL)
    @JvmField val onErrorContainer = ColorConverter.fromArgb(0xFF410E0BL)
    @JvmField val primaryDark = ColorConverter.fromArgb(0xFF9ECAFFL)
    @JvmField val secondaryDark = ColorConverter.fromArgb(0xFF80CBC4L)
}

/** Material 3's baseline colours for the roles the app leaves at their defaults. */
object PaletteColor {
    @JvmField val inversePrimary = ColorConverter.fromArgb(0xFF1565C0L)
    @JvmField val inverseSurface = ColorConverter.fromArgb(0xFFE6E1E5L)
    @JvmField val inverseOnSurface = ColorConverter.fromArgb(0xFF313033L)
    @JvmField val scrim = ColorConverter.fromArgb(0xFF000000L)
    @JvmField val surfaceBright = ColorConverter.fromArgb(0xFF3B383EL)
    @JvmField val surfaceDim = ColorConverter.fromArgb(0xFF141218L)
    @JvmField val primaryFixed = ColorConverter.fromArgb(0xFFD3E3FDL)
    @JvmField val primaryFixedDim = ColorConverter.fromArgb(0xFF9ECAFFL)
    @JvmField val onPrimaryFixed = ColorConverter.fromArgb(0xFF041E49L)
    @JvmField val onPrimaryFixedVariant = ColorConverter.fromArgb(0xFF0842A0L)
    @JvmField val secondaryFixed = ColorConverter.fromArgb(0xFFCCE8E4L)
    @JvmField val secondaryFixedDim = ColorConverter.fromArgb(0xFF80CBC4L)
    @JvmField val onSecondaryFixed = ColorConverter.fromArgb(0xFF00201CL)
    @JvmField val onSecondaryFixedVariant = ColorConverter.fromArgb(0xFF00504AL)
    @JvmField val tertiaryFixed = ColorConverter.fromArgb(0xFFFFDAD6L)
    @JvmField val tertiaryFixedDim = ColorConverter.fromArgb(0xFFFFB4ABL)
    @JvmField val onTertiaryFixed = ColorConverter.fromArgb(0xFF410002L)
    @JvmField val onTertiaryFixedVariant = ColorConverter.fromArgb(0xFF93000AL)
}

object FontWeights {
    @JvmField val normal = FontWeightValue(400)
    @JvmField val medium = FontWeightValue(500)
    @JvmField val bold = FontWeightValue(700)
}

/** A label's font weight: a tab's label when selected and when not, a title's. */
class TextWeight(@JvmField val weight: FontWeightValue) {
    companion object {
        @JvmField val SelectedWeight = TextWeight(FontWeights.bold)
        @JvmField val DefaultWeight = TextWeight(FontWeights.medium)
        @JvmField val TITLE = TextWeight(FontWeights.medium)
    }
}

/** Compose's TextAlign. */
class TextAlignment(@JvmField val value: Int)

object TextUnits {
    /** [value] sp as a packed TextUnit: the sp type bit above the value's float bits. */
    @JvmStatic
    fun sp(value: Int): Long = 0x1_0000_0000L or (value.toFloat().toRawBits().toLong() and 0xffffffffL)

    /** Kotlin's addSuppressed, under the name the coroutine exception handling calls it by. */
    @JvmStatic
    fun addSuppressed(exception: Throwable, suppressed: Throwable) = exception.addSuppressed(suppressed)
}

/** Material 3's Typography: its fifteen styles. */
open class TypeScale(
    @JvmField val displayLarge: ProtocolState,
    @JvmField val displayMedium: ProtocolState,
    @JvmField val displaySmall: ProtocolState,
    @JvmField val headlineLarge: ProtocolState,
    @JvmField val headlineMedium: ProtocolState,
    @JvmField val headlineSmall: ProtocolState,
    @JvmField val titleLarge: ProtocolState,
    @JvmField val titleMedium: ProtocolState,
    @JvmField val titleSmall: ProtocolState,
    @JvmField val bodyLarge: ProtocolState,
    @JvmField val bodyMedium: ProtocolState,
    @JvmField val bodySmall: ProtocolState,
    @JvmField val labelLarge: ProtocolState,
    @JvmField val labelMedium: ProtocolState,
    @JvmField val labelSmall: ProtocolState,
) : AppTypography() {
    /** The styles under the names the app's texts read. */
    @JvmField val headingStyle = titleMedium
    @JvmField val labelStyle = labelLarge
    @JvmField val bodyStyle = bodyMedium
    /** titleMedium under its obfuscated name (bodySmall is [ez4.l]). */
    @JvmField val h = titleMedium
    @JvmField val titleStyle = titleMedium
    @JvmField val captionStyle = labelSmall
    @JvmField val bodyText: TextStyle = bodyMedium
    @JvmField val captionText: TextStyle = labelSmall

    init {
        l = bodySmall
        o = labelSmall
        title = titleLarge
        body = bodyMedium
        heading = titleMedium
        caption = labelSmall
        primaryLabel = labelLarge
        secondaryLabel = labelMedium
    }
}

/** Material 3's Typography with its emphasized styles (the second fifteen). */
class Typography(
    displayLarge: ProtocolState, displayMedium: ProtocolState, displaySmall: ProtocolState,
    headlineLarge: ProtocolState, headlineMedium: ProtocolState, headlineSmall: ProtocolState,
    titleLarge: ProtocolState, titleMedium: ProtocolState, titleSmall: ProtocolState,
    bodyLarge: ProtocolState, bodyMedium: ProtocolState, bodySmall: ProtocolState,
    labelLarge: ProtocolState, labelMedium: ProtocolState, labelSmall: ProtocolState,
    vararg emphasized: ProtocolState,
) : TypeScale(
    displayLarge, displayMedium, displaySmall, headlineLarge, headlineMedium, headlineSmall, titleLarge, titleMedium,
    titleSmall, bodyLarge, bodyMedium, bodySmall, labelLarge, labelMedium, labelSmall,
) {
    @JvmField val emphasized: List<ProtocolState> = emphasized.toList()
}

/** A rounded-corner shape (Compose's RoundedCornerShape); radius 0 is the rectangle. */
data class RoundedShape(@JvmField val radius: Float) : ta4, CornerShape, ShapeSpec {
    /** The spaced arrangement the peer and statistics screens give the same name: its gap (the alignment is not laid out). */
    constructor(spacing: Float, @Suppress("UNUSED_PARAMETER") alignment: Diagnostics) : this(spacing)
}

object CornerSizeFactory {
    @JvmStatic
    fun rounded(radius: Float) = RoundedShape(radius)

    @JvmField val circle = RoundedShape(50f)
    /** The circle ([k04.a]). */
    @JvmField val DEFAULT = k04.a
}

object ShapeConstants {
    @JvmField val Rectangle = RoundedShape(0f)
}

/**
 * Material's Shapes: five shapes given, the increased ones from the tokens ([PercentUnits] holds
 * them in size order); the rectangle and rounded shapes as the screens take them.
 */
class Shapes(extraSmall: CornerShape, small: CornerShape, medium: CornerShape, large: CornerShape, extraLarge: CornerShape) :
    AppShapes(extraSmall, small, medium, large, PercentUnits.unitEm, extraLarge, PercentUnits.unitVw, PercentUnits.unitVh) {
    init {
        barShape = extraSmall
    }

    companion object {
        @JvmField val RECTANGLE = ShapeConstants.Rectangle
        @JvmField val companion = this

        @JvmStatic
        fun rounded(radius: Float) = RoundedShape(radius)
    }
}

/** The typography and shapes in effect (Material's LocalTypography and LocalShapes). */
object TypographyHolder {
    @JvmField val local = CompositionLocalKey { ThemeDefaults.typography }
    @JvmField val shapes = CompositionLocalKey { ThemeDefaults.shapes }
}

/** Text colours of the theme in effect: main text and secondary text. */
class TextColors(@JvmField val primaryColor: Long, @JvmField val secondaryColor: Long)

/** MaterialTheme.colorScheme and MaterialTheme.typography under the app's names. */
object ThemeAccess {
    @JvmStatic
    fun typography(composer: Any?) = (composer as ComposerImpl).consume(TypographyHolder.local) as TypeScale

    @JvmStatic
    fun colors(composer: Any?): TextColors {
        val scheme = (composer as ComposerImpl).consume(ColorSchemeFactory.LOCAL) as ColorScheme
        return TextColors(scheme.onSurface, scheme.onSurfaceVariant)
    }
}

/** The content colour in effect (Material's LocalContentColor); the scheme's onSurface where none is provided. */
object ContentColors {
    @JvmField val local = CompositionLocalKey { null }

    @JvmStatic
    fun contentColor(composer: Any?): Long {
        val composerImpl = composer as ComposerImpl
        return composerImpl.consume(local) as Long? ?: (composerImpl.consume(ColorSchemeFactory.LOCAL) as ColorScheme).onSurface
    }
}

object MaterialThemeKt {
    /** Provides the colour scheme, shapes and typography to [content]. */
    @JvmStatic
    fun MaterialTheme(colorScheme: ColorScheme, shapes: Shapes, typography: Typography, content: ComposableLambda, composer: Any?, changed: Int) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startProviders(mapOf(ColorSchemeFactory.LOCAL to colorScheme, TypographyHolder.local to typography, TypographyHolder.shapes to shapes))
        content.invoke(composerImpl, 0)
        composerImpl.endProviders()
    }
}

/** isSystemInDarkTheme: whether the device's night mode is on. */
object ThemeSelector {
    @JvmStatic
    fun isDarkTheme(composer: Any?): Boolean {
        val context = AppHolder.context ?: return false
        return context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
    }
}

/** Composes [ThemeDefaults.AppTheme] again with the same arguments. */
class ThemeUpdateLambda(private val useDarkTheme: Boolean, private val content: ComposableLambda, private val changed: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        ThemeDefaults.AppTheme(useDarkTheme, content, composer as Composer, changed or 1)
        return Unit.INSTANCE
    }
}
