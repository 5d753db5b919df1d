package unnamed

/** Composition locals of the text field: the brush its cursor is drawn with, black by default. */
object LocalKeys {
    @JvmField val cursorBrush = LocalKey({ CursorBrush(androidx.compose.ui.graphics.Color.Black.value.toLong()) }, 0)
}
