package unnamed

// Plain stand-ins for the pieces of Compose's semantics traversal order that SemanticsSorter
// names: the comparators of nodes and their bounds, the sort and the group map.

/** Orders semantics nodes by their traversal index (Compose's semantic comparator). */
open class OrderComparator(@JvmField val kind: Byte) : Comparator<Any?> {
    private fun index(node: Any?) = (node as SemanticsNode).config.get(Keys.TRAVERSAL_INDEX) as? Float ?: 0f

    override fun compare(first: Any?, second: Any?) = index(first).compareTo(index(second))
}

/** The traversal-index order under the name the sort's last pass gives it. */
class PositionComparator(kind: Byte) : OrderComparator(kind)

/**
 * Kind 1 compares two nodes by their bounds with [base]; kind 2 compares with [base] and breaks
 * ties by the nodes' ids.
 */
class ComparatorWrapper(private val base: Comparator<Any?>, private val kind: Byte) : Comparator<Any?> {
    override fun compare(first: Any?, second: Any?): Int {
        val left = first as SemanticsNode
        val right = second as SemanticsNode
        if (kind == 1.toByte()) return base.compare(left.bounds, right.bounds)
        return base.compare(left, right).takeIf { it != 0 } ?: left.key.compareTo(right.key)
    }
}

/** Kotlin's sortWith on a list. */
object SortUtil {
    @JvmStatic fun sort(list: MutableList<Any?>, comparator: Comparator<Any?>) = list.sortWith(comparator)
}

/** A map of groups by key (androidx.collection's MutableIntObjectMap, over ChunkedMap). */
open class GroupMap @JvmOverloads constructor(capacity: Int = 0) : ChunkedMap<Any?, Any?>(capacity)

/** The empty group map. */
object DefaultOptions {
    @JvmField val DEFAULT = GroupMap()
}
