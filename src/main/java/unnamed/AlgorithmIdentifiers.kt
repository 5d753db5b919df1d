// Stands in for the parts of the ASN.1 AlgorithmIdentifier serializer (cryptography-kotlin's
// serialization-asn1 modules) that AlgorithmIdentifierSerializer calls: the algorithms with their
// OIDs and parameters, the factories that make them from decoded parameters, its descriptor and
// its element reads and writes, which hand on to kotlinx-serialization.
@file:OptIn(
    kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.serialization.InternalSerializationApi::class,
    kotlinx.serialization.SealedSerializationApi::class
)

package unnamed

import dev.fentefen.cryptography.serialization.asn1.modules.DhParameters
import dev.fentefen.cryptography.serialization.asn1.modules.DsaParameters
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.NothingSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlin.reflect.KClass

/** An AlgorithmIdentifier value: the [KeyAlgorithm] that [AlgorithmIdentifierSerializer] reads and writes. */
interface AlgorithmId : KeyAlgorithm

/** An algorithm whose parameters are NULL or absent. */
open class FixedAlgorithm(private val oid: String) : AlgorithmId {
    override fun oid() = oid

    override val parameters: Any? get() = null
}

object RsaKeyAlgorithm : FixedAlgorithm("1.2.840.113549.1.1.1")

object X25519KeyAlgorithm : FixedAlgorithm("1.3.101.110")

object X448KeyAlgorithm : FixedAlgorithm("1.3.101.111")

object Ed25519KeyAlgorithm : FixedAlgorithm("1.3.101.112")

object Ed448KeyAlgorithm : FixedAlgorithm("1.3.101.113")

/** Algorithms with parameters. */
class EcKeyAlgorithm(override val parameters: EcKeyParameters?) : AlgorithmId {
    override fun oid() = "1.2.840.10045.2.1"
}

class DhKeyAlgorithm(override val parameters: DhParameters?) : AlgorithmId {
    override fun oid() = "1.2.840.113549.1.3.1"
}

class DsaKeyAlgorithm(override val parameters: DsaParameters?) : AlgorithmId {
    override fun oid() = "1.2.840.10040.4.1"
}

/** Make an algorithm from its decoded parameters. */
object EcAlgorithmFactory : ContentLambda {
    override fun invoke(parameters: Any?): Any = EcKeyAlgorithm(parameters as EcKeyParameters?)
}

object DhAlgorithmFactory : ContentLambda {
    override fun invoke(parameters: Any?): Any = DhKeyAlgorithm(parameters as DhParameters?)
}

object DsaAlgorithmFactory : ContentLambda {
    override fun invoke(parameters: Any?): Any = DsaKeyAlgorithm(parameters as DsaParameters?)
}

/** The factory of an algorithm without parameters: always [algorithm]; the kind byte only tells lambdas apart. */
class IdentifierLambda(private val algorithm: AlgorithmId, @Suppress("UNUSED_PARAMETER") kind: Byte) : ContentLambda {
    override fun invoke(parameters: Any?): Any = algorithm
}

/** The parameters serializer of an algorithm: NULL parameters, or none. */
object NullParamsSerializer {
    @JvmField
    val INSTANCE: KSerializer<kotlin.Unit> = kotlin.Unit.serializer()
}

object AbsentParamsSerializer {
    @JvmField
    val INSTANCE: KSerializer<Nothing> = NothingSerializer()
}

/** An algorithm's parameters serializer and the factory of the algorithm. */
class SerializerEntry(@JvmField val serializer: Any?, @JvmField val factory: ContentLambda)

/** A Kotlin class as a map key. */
data class KClassRef(val kotlinClass: KClass<*>)

object KClassLookup {
    @JvmStatic
    fun kotlinClass(javaClass: Class<*>) = KClassRef(javaClass.kotlin)
}

/** Kotlin's check that a function value takes [arity] arguments. */
object FunctionArity {
    @JvmStatic
    fun check(arity: Int, function: Any?) {
        kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity)
    }
}

object SerializerUtils {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun nullable(serializer: KSerializer<*>): KSerializer<Any?> = (serializer as KSerializer<Any>).nullable
}

/** Decoding failures: the prefix followed by the value. */
object ValueErrors {
    @JvmStatic
    fun fail(value: Any?, prefix: String): Unit = throw IllegalStateException(prefix + value)
}

object IndexErrors {
    @JvmStatic
    fun fail(index: Int, prefix: String): Unit = throw IllegalStateException(prefix + index)
}

/** A descriptor built by [DescriptorBuilders]. */
class PluginSerialDescriptor(descriptor: SerialDescriptor) : SerialDescriptor by descriptor {
    /** The descriptors of its elements, in order. */
    @JvmField val elements = (0 until descriptor.elementsCount).map { descriptor.getElementDescriptor(it) }
    /** [name]'s descriptor with the elements that [builder] gathered ([elementsCount] of them). */
    constructor(name: String, kind: SerialKind, @Suppress("UNUSED_PARAMETER") elementsCount: Int, typeParameters: List<SerialDescriptor>, builder: ClassBuilder) :
        this(builder.build(name, kind, typeParameters))
}

object DescriptorKinds {
    /** An ASN.1 SEQUENCE: a structure of elements in order. */
    @JvmField
    val sequence: SerialKind = StructureKind.CLASS

    @JvmField
    val CLASS: SerialKind = StructureKind.CLASS
}

object DescriptorBuilders {
    @JvmStatic
    fun build(name: String, kind: SerialKind, typeParameters: Array<SerialDescriptor>, elements: DescriptorLambda) = PluginSerialDescriptor(
        if (kind == StructureKind.CLASS) buildClassSerialDescriptor(name, *typeParameters) { elements(this) }
        else buildSerialDescriptor(name, kind, *typeParameters) { elements(this) }
    )
}

/** The elements of a descriptor; kind 1 is the AlgorithmIdentifier's OID and optional parameters. */
class DescriptorLambda(private val kind: Byte) : (ClassSerialDescriptorBuilder) -> kotlin.Unit {
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        if (kind.toInt() != 1) return
        builder.element("algorithm", ObjectId.serializer().descriptor)
        builder.element("parameters", buildSerialDescriptor("parameters", SerialKind.CONTEXTUAL), isOptional = true)
    }
}

/** The element reads of a structure being decoded (kotlinx's CompositeDecoder). */
class StructureDecoder(private val decoder: CompositeDecoder) {
    fun decodeElementIndex(descriptor: SerialDescriptor) = decoder.decodeElementIndex(descriptor)

    @Suppress("UNCHECKED_CAST")
    fun decodeElement(descriptor: SerialDescriptor, index: Int, serializer: KSerializer<*>, previous: Any?) =
        decoder.decodeSerializableElement(descriptor, index, serializer as KSerializer<Any?>, previous)

    fun decodeOptionalElement(descriptor: SerialDescriptor, index: Int, serializer: KSerializer<Any?>, previous: Any?) =
        decoder.decodeNullableSerializableElement(descriptor, index, serializer, previous)

    fun endStructure(descriptor: SerialDescriptor) = decoder.endStructure(descriptor)
}

/** The element writes of a structure being encoded (kotlinx's CompositeEncoder). */
class StructureEncoder(private val encoder: CompositeEncoder) {
    fun encodeElement(descriptor: SerialDescriptor, index: Int, serializer: KSerializer<Any?>, value: Any?) =
        encoder.encodeSerializableElement(descriptor, index, serializer, value)

    fun encodeOptionalElement(descriptor: SerialDescriptor, index: Int, serializer: KSerializer<Any?>, value: Any?) =
        encoder.encodeNullableSerializableElement(descriptor, index, serializer, value)

    fun endStructure(descriptor: SerialDescriptor) = encoder.endStructure(descriptor)
}
