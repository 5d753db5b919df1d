package unnamed

/*
 * Plain stand-ins for Compose's window-insets rulers as InsetsUtil names them: the inset types
 * by bit, the four rulers of a rectangle and the scope that takes their values.
 */

/** A window-insets type. */
open class InsetsTypeBase : InsetKey {
    companion object
}

/** A named window-insets type. */
class InsetsType(@JvmField val name: String) : InsetKeyImpl() {
    override fun toString() = name
}

/** The window-insets types. */
object InsetsTypes {
    @JvmField val left = InsetsType("left")
    @JvmField val top = InsetsType("top")
    @JvmField val right = InsetsType("right")
    @JvmField val bottom = InsetsType("bottom")
    @JvmField val start = InsetsType("start")
    @JvmField val end = InsetsType("end")
    @JvmField val ime = InsetsType("ime")
    @JvmField val statusBars = InsetsType("statusBars")
    @JvmField val navigationBars = InsetsType("navigationBars")
}

/** A map from int keys (androidx.collection's MutableIntObjectMap, over java.util). */
class IntKeyMap(capacity: Int) : HashMap<Int, Any?>(capacity), InsetsMap

/** The four rulers of a rectangle (Compose's RectRulers). */
class InsetsParams(@JvmField val left: Any, @JvmField val top: Any, @JvmField val right: Any, @JvmField val bottom: Any)

/** Where ruler values are set during placement (Compose's RulerScope). */
open class InsetsTarget {
    @JvmField val values = HashMap<Any, Int>()

    fun set(ruler: Any, value: Int) {
        values[ruler] = value
    }
}
