package unnamed

/*
 * Plain stand-ins for the values that ValueConverter's kinds convert (Compose's animation vectors
 * and the packed values they animate), and the other values its later kinds take.
 */

/** A one-value animation vector (Compose's AnimationVector1D). */
class Scalar(@JvmField val value: Float)

/** A value in dp (Compose's Dp). */
open class RawScalar(@JvmField val value: Float)

/** A two-value animation vector (Compose's AnimationVector2D). */
class Vec2(@JvmField val x: Float, @JvmField val y: Float)

/** Two floats packed in a long, x high (Compose's DpOffset). */
class PackedFloat2(@JvmField val bits: Long)

/** Two floats packed in a long, width high (Compose's Size). */
class PackedFloat2B(@JvmField val bits: Long)

/** Two floats packed in a long, x high (Compose's Offset). */
class PackedFloat2C(@JvmField val bits: Long)

/** Two ints packed in a long, x high (Compose's IntOffset). */
class RoundedPacked(@JvmField val bits: Long)

/** Two non-negative ints packed in a long, width high (Compose's IntSize). */
class ClampedPacked(@JvmField val bits: Long)

/** A four-value animation vector (Compose's AnimationVector4D) holding a rectangle's edges. */
class RectF(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float)

/** Three values (Kotlin's Triple). */
class Bounds(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?) {
    @JvmField var left = 0f
    @JvmField var top = 0f
    @JvmField var right = 0f
    @JvmField var bottom = 0f

    /** A rectangle of floats (Compose's Rect) under this name. */
    constructor(left: Float, top: Float, right: Float, bottom: Float) : this(null, null, null) {
        this.left = left
        this.top = top
        this.right = right
        this.bottom = bottom
    }
}


/** Holds a DOM node. */
class NodeHolder(@JvmField val node: Any?)


/** The items' natural order. */
class ElementOrder : Comparator<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun compare(first: Any?, second: Any?): Int = compareValues(first as Comparable<Any?>?, second as Comparable<Any?>?)
}
