package unnamed

// Plain stand-ins for protobuf's rope byte strings as AnalyticsHelper balances them and
// NestedByteIterator walks them (protobuf's RopeByteString is package-private), and for Tink's
// output-prefix map pieces.

/** A byte string: flat (one array) or a node of two. */
abstract class ByteRope {
    abstract fun size(): Int
    abstract fun isFlat(): Boolean
    abstract fun byteAt(index: Int): Byte
}

class FlatByteRope(@JvmField val bytes: ByteArray) : ByteRope() {
    override fun size() = bytes.size
    override fun isFlat() = true
    override fun byteAt(index: Int) = bytes[index]
}

/** A rope node: [left] then [right]. */
class ByteRopeNode(@JvmField val left: ByteRope, @JvmField val right: ByteRope) : ByteRope() {
    @JvmField val totalLength = left.size() + right.size()

    override fun size() = totalLength
    override fun isFlat() = false
    override fun byteAt(index: Int) = if (index < left.size()) left.byteAt(index) else right.byteAt(index - left.size())

    companion object {
        /** The shortest a balanced rope of each depth may be: the Fibonacci numbers up to Int's range. */
        @JvmField val MIN_LENGTHS: IntArray = generateSequence(1 to 1) { (a, b) -> b to a + b }
            .map { it.first }.takeWhile { it > 0 }.toList().toIntArray()

        @JvmStatic fun minLength(depth: Int) = if (depth >= MIN_LENGTHS.size) Int.MAX_VALUE else MIN_LENGTHS[depth]
    }
}

/** Iterates a byte string's bytes. */
abstract class ByteIterator(@JvmField val kind: Byte) {
    abstract fun hasNext(): Boolean
    abstract fun nextByte(): Byte
}

/** Iterates one flat piece. */
class LeafIterator(private val leaf: ByteRope) : ByteIterator(0) {
    private var position = 0
    override fun hasNext() = position < leaf.size()
    override fun nextByte() = leaf.byteAt(position++)
}

/** Gives a rope's flat pieces from left to right. */
class RopeIterator(root: ByteRopeNode) {
    private val stack = ArrayDeque<ByteRope>().apply { addLast(root) }
    private var next: ByteRope? = advance()

    private fun advance(): ByteRope? {
        while (stack.isNotEmpty()) {
            val rope = stack.removeLast()
            if (rope is ByteRopeNode) {
                stack.addLast(rope.right)
                stack.addLast(rope.left)
            } else if (rope.size() > 0) {
                return rope
            }
        }
        return null
    }

    fun hasNext() = next != null

    fun nextNode(): ByteRope = (next ?: throw NoSuchElementException()).also { next = advance() }
}

/** Tink's Bytes as an output prefix: equal by content. */
class PrefixKey(bytes: ByteArray) {
    @JvmField val bytes: ByteArray = bytes.copyOf()

    fun copyBytes(): ByteArray = bytes.copyOf()
    fun toBytes(): ByteArray = bytes.copyOf()
    override fun equals(other: Any?) = other is PrefixKey && other.bytes.contentEquals(bytes)
    override fun hashCode() = bytes.contentHashCode()
}

/** Tink's PrefixMap: the values of each 5-byte prefix (as a long key, sorted), and those of the empty prefix. */
class PrefixMap(@JvmField val keys: LongArray, @JvmField val values: Array<List<*>?>, @JvmField val fallback: List<*>) {
    companion object {
        @JvmField val EMPTY_PREFIX = PrefixKey(ByteArray(0))

        @JvmStatic fun toKey(prefix: ByteArray): Long = prefix.fold(0L) { key, byte -> (key shl 8) or (byte.toLong() and 0xFF) }
    }
}

class PrefixEntry(@JvmField val key: Long, @JvmField val values: List<*>)

/** Orders prefix entries by key. */
class EntryComparator(@JvmField val kind: Byte) : Comparator<PrefixEntry> {
    override fun compare(a: PrefixEntry, b: PrefixEntry) = a.key.compareTo(b.key)
}
