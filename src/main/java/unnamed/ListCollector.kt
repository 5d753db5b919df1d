package unnamed

import java.util.ArrayList
// The interaction source shares its name with the app's ChatRepository; here the name is the source's.
import unnamed.InteractionSource as ChatRepository

/**
 * Collects the [repository] events into a fresh list, handing each one to a
 * [ListAppender] bound to [collector].
 */
class ListCollector(
    private val repository: ChatRepository,
    private val collector: ColorProvider,
    private val mode: Byte,
) {
    suspend fun collectList() {
        // Each call collects into a new list.
        val items = ArrayList<Any?>()
        // Any nonzero mode maps to 1. For example, mode 5 gives variant 1.
        val variant: Byte = if (mode.toInt() == 0) 0.toByte() else 1.toByte()
        repository.events.collect(ListAppender(items, collector, variant))
    }
}
