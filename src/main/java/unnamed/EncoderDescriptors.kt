package unnamed

// Stand-ins for firebase-encoders' descriptor types, as the encoders of the telemetry and
// analytics libraries name them: annotation keys, tag annotations, field descriptors, contexts.

/** The protobuf field annotation's type, under the names the encoders give it. */
interface Handler2
interface ChainTarget
interface TargetType
interface ServiceRef
interface ChainType
interface ChainElement
interface Subject
interface DescriptorHandler
interface RegisteredType
interface PrimitiveType
interface FieldTag
interface ProtobufTag

/** A protobuf field annotation carrying its tag number. */
open class IntHolder(@JvmField val tag: Int) : Handler2, ServiceRef {
    override fun equals(other: Any?) = other is IntHolder && other.javaClass == javaClass && other.tag == tag
    override fun hashCode() = tag
    override fun toString() = "${javaClass.simpleName}(tag=$tag)"
}
class LevelMarker(tag: Int) : IntHolder(tag), ChainTarget
class ChainRoot(tag: Int) : IntHolder(tag), ChainTarget
class ArgumentSpec(tag: Int) : IntHolder(tag), TargetType
class Mapper(tag: Int) : IntHolder(tag), PrimitiveType
class ChainSeed(tag: Int) : IntHolder(tag), TargetType, ChainElement
class BaseBinding(tag: Int) : IntHolder(tag), RegisteredType
class Step(tag: Int) : IntHolder(tag), Subject
class IndexHolder(tag: Int) : IntHolder(tag), DescriptorHandler
class FieldTagImpl(tag: Int) : IntHolder(tag), FieldTag
class ChainStart(tag: Int) : IntHolder(tag), ChainType
class IntAnnotation(tag: Int) : IntHolder(tag), ProtobufTag
class ObjectSelector1(tag: Int) : IntHolder(tag)

/** A field of an encoded message: its name and its annotations keyed by annotation type. */
class FieldDescriptor(@JvmField val name: String?, @JvmField val properties: Map<Any?, Any?>) {
    override fun equals(other: Any?) = other is FieldDescriptor && other.name == name && other.properties == properties
    override fun hashCode() = name.hashCode() * 31 + properties.hashCode()
    override fun toString() = "FieldDescriptor{name=$name, properties=${properties.values}}"
}

/** firebase-encoders' ObjectEncoderContext: takes each field of the object being encoded. */
interface ObjectEncoderContext {
    fun add(field: FieldDescriptor, value: Any?): ObjectEncoderContext
}

/** firebase-encoders' ValueEncoderContext: takes one plain value. */
interface CollectionSink {
    fun add(value: String?): CollectionSink
    fun addBoolean(value: Boolean?): CollectionSink
}

/** The inference metrics record that MetricsEncoder writes. */
class MetricsTarget(
    @JvmField val logEventKey: Any?,
    @JvmField val eventCount: Any?,
    @JvmField val inferenceDurationStats: Any?,
)

/** firebase-encoders' EncodingException. */
class EncodingException(message: String) : RuntimeException(message)


/** A field of a record as Serializer and RepeatedKeyWriter encode it: a value, or a repeated key's values. */
abstract class Descriptor(
    @JvmField val name: String,
    @JvmField val key: String,
    @JvmField val repeating: Boolean,
    @JvmField val nested: Boolean,
    @JvmField val packed: Boolean,
) {
    abstract fun write(values: Iterator<*>, writer: FieldWriter)
    abstract fun write(value: Any?, writer: Writer)
}

/** Takes a field's value under its key. */
interface FieldWriter {
    fun write(value: Any?, key: String)
}

/** Takes a field's value under its name, as a nested write too deep for the stack does. */
interface Writer : FieldWriter {
    fun writeField(value: Any?, name: String)
}

/** How a field is encoded: kind 0 skips it. */
class FieldConfig @JvmOverloads constructor(@JvmField val kind: Byte = 1)
