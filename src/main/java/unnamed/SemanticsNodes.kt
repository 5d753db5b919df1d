package unnamed

import android.view.ScrollCaptureSession
import androidx.compose.ui.unit.IntRect

/*
 * Plain stand-ins for Compose's semantics nodes and scroll capture as FloatSuspendLambda and
 * ScrollCaptureCoroutine name them.
 */

/** A semantics property key whose values have the type [T] (Compose's SemanticsPropertyKey). */
class ActionKey<T>(name: String) : ValueKey(name)

/** The properties of a configuration read with their keys' types. */
class SemanticsEntries(private val properties: Map<ValueKey, Any?>) {
    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: ActionKey<T>): T? = properties[key] as T?
}

/** Compose's SemanticsConfiguration: the properties a node declares. */
open class SemanticsConfiguration : DatabaseWriter() {
    @JvmField val entries = SemanticsEntries(properties)

    /** The property's value; a missing one is an error. */
    fun getOrThrow(key: ValueKey): Any? =
        if (contains(key)) get(key) else throw IllegalStateException("Key not present: $key")
}

/** Compose's SemanticsNode: a node's merged semantics configuration. */
open class SemanticsNode(@JvmField val config: SemanticsConfiguration) {
    /** The node's id. */
    @JvmField var key = 0

    /** The layout node it describes. */
    @JvmField var owner: ListFactory? = null

    @JvmField val children = ArrayList<SemanticsNode>()

    /** Where the node is on screen. */
    var bounds = Bounds(0f, 0f, 0f, 0f)

    companion object {
        /** The node's children; the mask stands for the default arguments. */
        @JvmStatic fun getChildren(mask: Int, node: SemanticsNode): List<SemanticsNode> = node.children
    }
}

/** Semantics actions. */
object ActionKeys {
    /** Scrolls by an offset and gives the offset consumed (Compose's ScrollByOffset). */
    @JvmField val offsetAction = ActionKey<suspend (PackedOffset) -> PackedOffset>("ScrollByOffset")
}

/** The capture of one scrollable node for a scroll-capture session (Compose's ComposeScrollCaptureCallback). */
abstract class ContentBlock(@JvmField val node: SemanticsNode) {
    /** Scrolls the content to [rect] and draws it into the session's surface; gives the area drawn. */
    abstract suspend fun captureImage(session: ScrollCaptureSession, rect: IntRect): IntRect
}

