package unnamed

/** Horizontal and vertical scale of a layout. */
class ScaleFactor(val scaleX: Float, val scaleY: Float)
