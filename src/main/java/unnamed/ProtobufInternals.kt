// Stands in for the protobuf-lite runtime parts that the renamed generated messages call (their
// base class under its several names, builders, message infos, lists, bytes and errors). The
// schema strings of the messages are hidden, so parsing walks the wire format through the
// protobuf runtime that Tink brings and keeps no field values.
package unnamed

import com.google.protobuf.CodedInputStream

/** What a message info describes: the message's default instance. */
interface Schema

/** A message or its builder (protobuf's MessageLiteOrBuilder). */
interface ProtoMessageContract

/** A message that carries extensions, seen from its builder. */
interface ExtendableMessageView

/**
 * A generated message. The method codes of [dynamicMethod] follow protobuf's MethodToInvoke plus
 * one: 3 builds the message info, 4 a new instance, 5 a builder, 6 the default instance.
 */
abstract class GeneratedMessageLite : Schema, ProtoMessageContract {
    open fun dynamicMethod(method: Int): Any? = dispatch(method)

    open fun dispatch(method: Int): Any? = null

    fun createBuilder(): Any? = dynamicMethod(5)

    fun newBuilderForType(): Any? = dynamicMethod(5)

    companion object {
        private val defaults = java.util.concurrent.ConcurrentHashMap<Class<*>, GeneratedMessageLite>()

        @JvmStatic
        fun registerDefaultInstance(type: Class<*>, instance: GeneratedMessageLite) {
            defaults[type] = instance
        }

        @JvmStatic
        fun register(type: Class<*>, instance: GeneratedMessageLite) = registerDefaultInstance(type, instance)

        @JvmStatic
        fun registerDefault(type: Class<*>, instance: GeneratedMessageLite) = registerDefaultInstance(type, instance)

        @JvmStatic
        fun defaultInstanceOf(type: Class<*>): GeneratedMessageLite? = defaults[type]

        @JvmStatic
        fun newDefaultInstance(type: Class<*>): GeneratedMessageLite? = defaults[type]

        /** Reads [data] field by field (malformed input throws) into a new instance of [defaultInstance]'s type. */
        @JvmStatic
        @Throws(MessageParseException::class)
        fun parseMessage(defaultInstance: GeneratedMessageLite, data: ByteChunk, extensions: ProtoExtensionRegistry?): GeneratedMessageLite =
            try {
                parsePartialFrom(defaultInstance, data.value.newCodedInput(), null)
            } catch (e: java.io.IOException) {
                throw MessageParseException(e.message ?: "malformed message", e)
            }

        @JvmStatic
        @Throws(com.google.protobuf.InvalidProtocolBufferException::class)
        fun <T : GeneratedMessageLite> parsePartialFrom(defaultInstance: T, input: CodedInputStream, extensions: com.google.protobuf.ExtensionRegistryLite?): T {
            while (true) {
                val tag = input.readTag()
                if (tag == 0 || !input.skipField(tag)) break
            }
            @Suppress("UNCHECKED_CAST")
            return defaultInstance.dynamicMethod(4) as T
        }

        /** A lite message without required fields is always initialized. */
        @JvmStatic
        fun checkMessageInitialized(message: GeneratedMessageLite): GeneratedMessageLite = message

        @JvmStatic
        fun defaultInstanceFor(type: Class<*>): GeneratedMessageLite? = defaults[type]
    }
}

/** Other names of [GeneratedMessageLite]. */
abstract class ProtoBaseMessage : GeneratedMessageLite()

abstract class LiteMessage : GeneratedMessageLite()

abstract class ProtoLiteMessage : GeneratedMessageLite()

abstract class ExtendableMessageBase : GeneratedMessageLite()

/** The message an adapter (builder) is made from. */
abstract class AdapterSpec : ProtoBaseMessage()

/** A message whose [dispatch] also takes an argument message. */
abstract class ProtoMessageBase : GeneratedMessageLite() {
    override fun dispatch(method: Int): Any? = dispatch(method, null)

    open fun dispatch(method: Int, args: ProtoMessageBase?): Any? = null
}

/** A builder: it holds the default instance and a new instance to fill. */
open class MessageLiteBuilder(@JvmField val defaultInstance: GeneratedMessageLite) : ProtoMessageContract {
    @JvmField
    val instance: Any? = defaultInstance.dynamicMethod(4)
}

/** Other names of [MessageLiteBuilder]. */
open class ProtoBuilder @JvmOverloads constructor(message: GeneratedMessageLite, @JvmField val kind: Byte = 0) : MessageLiteBuilder(message)

open class GeneratedBuilder(message: ProtoMessageBase) : MessageLiteBuilder(message)

open class ProtoLiteBuilder(message: ProtoLiteMessage) : MessageLiteBuilder(message)

open class AdapterBase(message: ProtoBaseMessage) : MessageLiteBuilder(message)

open class ExtendableBuilderBase(message: ExtendableMessageBase) : MessageLiteBuilder(message)

class ConfigBuilder(message: ConfigMessage2) : GeneratedBuilder(message)

class MetricsMessageBuilder(message: MetricsMessage) : MessageLiteBuilder(message)

class StatusMessageBuilder(message: StatusMessage) : MessageLiteBuilder(message)

class HpkeParamsBuilder(message: HpkeParams2) : MessageLiteBuilder(message)

class ConfigMessageBuilder(message: ConfigMessage) : AdapterBase(message)

class SettingsMessageBuilder(message: SettingsMessage) : ProtoLiteBuilder(message)

/** An item of [ConfigMessage]'s repeated field. */
abstract class ConfigItem : ProtoBaseMessage()

/** A message info before its flags are read: the default instance, the schema text and its objects. */
open class RawMessageInfo(@JvmField val defaultInstance: Any?, @JvmField val info: String, @JvmField val objects: Array<Any?>)

/** Other names of [RawMessageInfo]. */
class MessageSchemaInfo(defaultInstance: Any?, info: String, objects: Array<Any?>) : RawMessageInfo(defaultInstance, info, objects)

class RawSchemaInfo(defaultInstance: Any?, info: String, objects: Array<Any?>) : RawMessageInfo(defaultInstance, info, objects)

class MessageLayout(defaultInstance: Any?, info: String, objects: Array<Any?>) : RawMessageInfo(defaultInstance, info, objects)

class FieldLayoutInfo(defaultInstance: Any?, info: String, objects: Array<Any?>) : RawMessageInfo(defaultInstance, info, objects)

/** The enum check a message info carries for an enum field (protobuf's EnumVerifier). */
class ProtoInfo private constructor() {
    companion object {
        @JvmField
        val INFO = ProtoInfo()
    }
}

/** A repeated field (protobuf's ProtobufList). */
interface ProtoList : MutableList<Any?>

object ProtoLists {
    @JvmField
    val EMPTY_LIST: ItemList = ItemList(0, ArrayList<Any?>()).apply { isMutable = false }
}

/** Immutable bytes of a bytes field, over protobuf's ByteString. */
open class ByteChunk(@JvmField val value: com.google.protobuf.ByteString) {
    companion object {
        @JvmField
        val empty = ByteChunk(com.google.protobuf.ByteString.EMPTY)
    }
}

/** Other name of [ByteChunk]. */
class ProtoBytes(value: com.google.protobuf.ByteString) : ByteChunk(value)

/** Bytes held in an array (protobuf's LiteralByteString). */
class ByteChunkLiteral(bytes: ByteArray) : ByteChunk(com.google.protobuf.ByteString.copyFrom(bytes))

/** The extensions known while parsing (protobuf's ExtensionRegistryLite). */
open class ExtensionTable : ProtoExtensionRegistry()

/** Malformed message bytes (protobuf's InvalidProtocolBufferException). */
class MessageParseException(message: String, cause: Throwable?) : DecodeException(message, cause)

/** Protobuf's enum checks. */
object ProtoChecks {
    @JvmStatic
    fun unrecognized(): Unit = throw IllegalArgumentException("Can't get the number of an unknown enum value.")
}

object ProtoErrors {
    @JvmStatic
    fun unrecognizedEnum() = ProtoChecks.unrecognized()
}

/** The default configuration message of [ConfigMessage2]. */
class Config private constructor() {
    companion object {
        private val DEFAULT = Config()

        @JvmStatic
        fun getDefault(): Config = DEFAULT
    }
}

/** The default configuration message of [ChatSettings]. */
class ChatConfig private constructor() {
    companion object {
        private val DEFAULT = ChatConfig()

        @JvmStatic
        fun getDefaultInstance(): ChatConfig = DEFAULT
    }
}

/** Protobuf's check that an immutable map is not written. */
object ImmutableGuard {
    @JvmStatic
    fun throwUnsupported(): Unit = throw UnsupportedOperationException()
}

/** Protobuf's argument check of a list's capacity. */
object Assertions {
    @JvmStatic
    fun fail(): Unit = throw IllegalArgumentException()
}
