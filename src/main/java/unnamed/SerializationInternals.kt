// Stands in for the kotlinx-serialization parts that the renamed serializers and decoders call: a
// primitive array's builder and element reads and writes, the JSON tree decoder base over kotlinx's
// NamedValueDecoder, a tree decoder base over kotlinx's AbstractDecoder with its tree nodes, and a
// string primitive descriptor.
@file:OptIn(
    kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class,
    kotlinx.serialization.SealedSerializationApi::class
)

package unnamed

import kotlinx.io.readByteArray
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.AbstractDecoder
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.NamedValueDecoder
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.double
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule

/** kotlinx's serializer of one byte; also reads bytes from sources. */
object ByteCodec {
    @JvmField
    val INSTANCE = Byte.serializer()

    /** [count] bytes, or all that remain when [count] is negative. */
    fun readBytes(source: kotlinx.io.Source, count: Int): ByteArray = if (count < 0) source.readByteArray() else source.readByteArray(count)
}

/** Gathers the elements of a primitive array being read. */
abstract class ArrayBuilder {
    abstract fun count(): Int

    abstract fun ensureCapacity(requiredCapacity: Int)

    abstract fun build(): Any

    companion object {
        /** Makes room for one more element. */
        @JvmStatic
        fun ensureCapacity(builder: ArrayBuilder) = builder.ensureCapacity(builder.count() + 1)
    }
}

class ByteArrayBuilder(@JvmField var buffer: ByteArray, @JvmField var position: Int) : ArrayBuilder() {
    override fun count() = position

    override fun ensureCapacity(requiredCapacity: Int) {
        if (buffer.size < requiredCapacity) buffer = buffer.copyOf(maxOf(requiredCapacity, buffer.size * 2))
    }

    override fun build() = buffer.copyOf(position)
}

/** The element reads of a collection being decoded. */
class CompositeReader(@JvmField val decoder: CompositeDecoder) {
    fun readByte(descriptor: SerialDescriptor, index: Int) = decoder.decodeByteElement(descriptor, index)
}

/** The element writes of a collection being encoded. */
class CompositeWriter(@JvmField val encoder: CompositeEncoder) {
    fun writeByte(descriptor: SerialDescriptor, index: Int, value: Byte) = encoder.encodeByteElement(descriptor, index, value)
}

/** A descriptor of a value written as a string. */
class PrimitiveDescriptor(name: String) : SerialDescriptor by PrimitiveSerialDescriptor(name, PrimitiveKind.STRING)

/** The JSON format a tree decoder reads for. */
class Json(@JvmField val format: kotlinx.serialization.json.Json = kotlinx.serialization.json.Json)

/** A node of a JSON tree; a tree built node by node (Gson's way) keeps JSON null as [element]. */
open class JsonElement @JvmOverloads constructor(
    @JvmField val element: kotlinx.serialization.json.JsonElement = kotlinx.serialization.json.JsonNull
) {
    /** Kotlinx's nodes never change, so a node is its own copy. */
    open fun deepCopy(): JsonElement = this
}

/** Gson's JsonNull. */
class JsonNull private constructor() : JsonElement() {
    companion object {
        @JvmField
        val INSTANCE = JsonNull()
    }
}

/** Gson's JsonPrimitive over kotlinx's. */
class JsonPrimitive(element: kotlinx.serialization.json.JsonPrimitive) : JsonElement(element) {
    constructor(value: Long?) : this(kotlinx.serialization.json.JsonPrimitive(value))
    constructor(value: String?) : this(kotlinx.serialization.json.JsonPrimitive(value))
}

class JsonArray(array: kotlinx.serialization.json.JsonArray) : JsonElement(array) {
    @JvmField
    val content: List<JsonElement> = array.map { JsonElement(it) }
}

/** Decodes a value from a JSON tree: each tag names a child of [getValue]. */
abstract class AbstractJsonTreeDecoder(@JvmField val json: Json, @JvmField val discriminator: String?) : NamedValueDecoder() {
    override val serializersModule: SerializersModule get() = json.format.serializersModule

    abstract fun currentElement(tag: String): JsonElement

    abstract fun getValue(): JsonElement

    private fun primitive(tag: String) = currentElement(tag).element.jsonPrimitive

    override fun decodeTaggedString(tag: String) = primitive(tag).content
    override fun decodeTaggedInt(tag: String) = primitive(tag).int
    override fun decodeTaggedLong(tag: String) = primitive(tag).long
    override fun decodeTaggedBoolean(tag: String) = primitive(tag).boolean
    override fun decodeTaggedDouble(tag: String) = primitive(tag).double
}

/** A tree decoding failed. */
class DecodingException(message: String) : SerializationException(message)

/** The format a tree is decoded for; the screens read the UI node setters ([EmptyMarker]) under the same name. */
class NodeFormat(@JvmField val serializersModule: SerializersModule = EmptySerializersModule()) {
    companion object {
        @JvmField val SET_MEASURE_POLICY: NodeSetter = EmptyMarker.setMeasurePolicy
        @JvmField val SET_LOCALS: NodeSetter = EmptyMarker.setDensity
        @JvmField val SET_KEY_HASH: NodeSetter = EmptyMarker.setCompositeKeyHash
        @JvmField val SET_MODIFIER: NodeSetter = EmptyMarker.setModifier
    }
}

/** A node of a decoded tree. */
abstract class TreeElement {
    abstract fun children(): List<Any?>
}

class TreeArray(private val items: List<Any?>) : TreeElement() {
    override fun children() = items
}

class TreeObject(private val entries: List<Any?>) : TreeElement() {
    override fun children() = entries
}

class TreeLiteral(@JvmField val content: String) : TreeElement() {
    override fun children() = emptyList<Any?>()
}

/** A key and its value in a tree object. */
class EntryPair(@JvmField val key: Any?, @JvmField val value: Any?)

object TreeObjects {
    @JvmStatic
    fun fromEntries(entries: List<Any?>): TreeElement = TreeObject(entries)
}

/** Decodes a value from a tree: [nextElementIndex] walks the slots and [currentElement] is the slot read. */
abstract class AbstractTreeDecoder : AbstractDecoder() {
    @JvmField
    var position = 0

    abstract fun rootElement(): TreeElement

    abstract fun currentElement(): TreeElement

    abstract fun getFormat(): NodeFormat

    abstract fun collectionSize(descriptor: SerialDescriptor): Int

    abstract fun nextElementIndex(descriptor: SerialDescriptor): Int

    override val serializersModule: SerializersModule get() = getFormat().serializersModule

    override fun decodeElementIndex(descriptor: SerialDescriptor) = nextElementIndex(descriptor).let { if (it < 0) CompositeDecoder.DECODE_DONE else it }

    override fun decodeCollectionSize(descriptor: SerialDescriptor) = collectionSize(descriptor)

    override fun decodeValue(): Any = (currentElement() as? TreeLiteral ?: throw DecodingException("Expected a literal")).content

    override fun decodeString() = decodeValue() as String
}
