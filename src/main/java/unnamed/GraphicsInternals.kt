package unnamed

import android.graphics.BlendMode
import android.graphics.ColorFilter
import android.graphics.PorterDuff

/*
 * Plain stand-ins for Compose's graphics internals (ColorFilter, the blend-mode helpers, colour
 * equality), handing on to android.graphics.
 */

/** Compose's ColorFilter: holds the platform filter. */
open class ColorFilterWrapper(@JvmField val nativeColorFilter: ColorFilter)

/** Compose's BlendModeColorFilterHelper: the platform blend-mode filter (API 29 and later). */
object BlendModeFilterCompat {
    /** Loads the helper before its first use; it holds no state. */
    @JvmStatic
    fun prepare() = Unit

    @JvmStatic
    fun create(color: Int, mode: BlendMode): ColorFilter = android.graphics.BlendModeColorFilter(color, mode)
}

/** Compose's BlendMode values (Clear, Src, ... Luminosity) as the platform's modes. */
object BlendModeMapper {
    @JvmStatic
    fun toBlendMode(mode: Int): BlendMode = BlendMode.values().getOrElse(mode) { BlendMode.SRC_OVER }

    /** The Porter-Duff mode before API 29; the modes it lacks draw as SrcOver. */
    @JvmStatic
    fun toPorterDuffMode(mode: Int): PorterDuff.Mode = when (mode) {
        0 -> PorterDuff.Mode.CLEAR
        1 -> PorterDuff.Mode.SRC
        2 -> PorterDuff.Mode.DST
        4 -> PorterDuff.Mode.DST_OVER
        5 -> PorterDuff.Mode.SRC_IN
        6 -> PorterDuff.Mode.DST_IN
        7 -> PorterDuff.Mode.SRC_OUT
        8 -> PorterDuff.Mode.DST_OUT
        9 -> PorterDuff.Mode.SRC_ATOP
        10 -> PorterDuff.Mode.DST_ATOP
        11 -> PorterDuff.Mode.XOR
        12 -> PorterDuff.Mode.ADD
        13 -> PorterDuff.Mode.MULTIPLY
        14 -> PorterDuff.Mode.SCREEN
        15 -> PorterDuff.Mode.OVERLAY
        16 -> PorterDuff.Mode.DARKEN
        17 -> PorterDuff.Mode.LIGHTEN
        else -> PorterDuff.Mode.SRC_OVER
    }
}

/** Compose's BlendMode.toString. */
object BlendModeNames {
    private val names = arrayOf(
        "Clear", "Src", "Dst", "SrcOver", "DstOver", "SrcIn", "DstIn", "SrcOut", "DstOut", "SrcAtop", "DstAtop",
        "Xor", "Plus", "Modulate", "Screen", "Overlay", "Darken", "Lighten", "ColorDodge", "ColorBurn", "HardLight",
        "Softlight", "Difference", "Exclusion", "Multiply", "Hue", "Saturation", "Color", "Luminosity",
    )

    @JvmStatic
    fun nameOf(mode: Int): String = names.getOrElse(mode) { "Unknown" }
}


