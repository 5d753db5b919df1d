package unnamed

import androidx.compose.ui.graphics.Color

// The Markdown renderer's composition-local defaults that LocalDefaultsProvider builds by kind
// (plain stand-ins of the renderer's default values: nothing reads them beyond their building).

/** A default that two locals share, told apart by [kind]. */
class LocalValueFactory(@JvmField val kind: Byte)

/** The renderer's default block style. */
class DefaultStyle

/** The renderer's default annotator, built from its builder. */
class StyleBuilder

class StyleWrapper(@JvmField val builder: StyleBuilder)

/** The renderer's default animations. */
class AnimationStyle

/** The renderer's default extended spans. */
class ColorScheme2

/** The renderer's colours, taken from the five colour locals. */
class ColorsHolder(
    @JvmField val primary: ColorValue,
    @JvmField val secondary: ColorValue,
    @JvmField val tertiary: ColorValue,
    @JvmField val surface: ColorValue,
    @JvmField val background: ColorValue,
)

/** The five colour locals as states, at Material's baseline light colours until set. */
object ColorLocals {
    private fun state(argb: Long) = SnapshotState(ColorValue(Color(argb).value.toLong()))

    @JvmField val primary = state(0xFF6750A4)
    @JvmField val secondary = state(0xFF625B71)
    @JvmField val tertiary = state(0xFF7D5260)
    @JvmField val surface = state(0xFFFEF7FF)
    @JvmField val background = state(0xFFFEF7FF)
}
