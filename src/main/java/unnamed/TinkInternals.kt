// Stands in for the Tink parts that the renamed key templates, parameter builders and registries
// call: parameter values, variants and identifiers, registry keys and the scope visitor of the
// builder's scope kinds. They hold what their builders give them, nothing more.
package unnamed

import android.util.Log

/** A key variant, passed where the builders take a [KeyStorage]. */
class KeyVariant(private val name: String) : KeyStorage {
    override fun toString() = name
}

/** A variant of the hybrid and AES templates, and a named phase of [InterceptorChain3]. */
open class KeyType(@JvmField val name: String) {
    override fun toString() = name

    companion object {
        @JvmField
        val HYBRID = KeyType("HYBRID")

        @JvmField
        val k = KeyType("k")
    }
}

/** The key material format of a template. */
enum class KeyFormat { PRIMARY, ALTERNATE, STREAM }

/** How a template prefixes its output. */
enum class OutputPrefixType { STANDARD }

/** HMAC's hash functions, under the names [ParametersBuilder] checks. */
enum class HashType { b, c, d, e, f }

/** HPKE's KEM identifiers with their protocol numbers; [g] is X-Wing. */
enum class KemId(@JvmField val number: Int) {
    KEM_UNKNOWN(0), DHKEM_X25519_HKDF_SHA256(1), DHKEM_P256_HKDF_SHA256(2), DHKEM_P384_HKDF_SHA384(3),
    DHKEM_P521_HKDF_SHA512(4), X_WING(5), ML_KEM768(6), ML_KEM1024(7), UNRECOGNIZED(-1);

    companion object {
        @JvmField
        val g = X_WING
    }
}

/** HPKE's KDF identifiers; [c] is HKDF-SHA256. */
enum class KdfId(@JvmField val number: Int) {
    KDF_UNKNOWN(0), HKDF_SHA256(1), HKDF_SHA384(2), HKDF_SHA512(3), UNRECOGNIZED(-1);

    companion object {
        @JvmField
        val c = HKDF_SHA256
    }
}

/** HPKE's AEAD identifiers. */
enum class AeadId(@JvmField val number: Int) {
    AEAD_UNKNOWN(0), AES_128_GCM(1), AES_256_GCM(2), CHACHA20_POLY1305(3), UNRECOGNIZED(-1)
}

/** AES-GCM parameters: key size and variant. */
data class AeadKeyset(val keySize: Int, val variant: KeyStorage?)

/** AES parameters with an IV size: key size, IV size and variant. */
data class AesParams(val keySize: Int, val ivSize: Int, val variant: KeyType?)

/** HPKE parameters. */
data class HpkeParams(val kem: KemId, val kdf: KdfId, val aead: AeadAlgorithm, val variant: KeyStorage)

/** HMAC parameters. */
data class HmacParams(val keySize: Int, val tagSize: Int, val variant: KeyStorage?, val hash: HashType)

/** Streaming AEAD parameters. */
data class StreamKeyset(
    val keySize: Int, val derivedKeySize: Int, val segmentSize: Int, val noncePrefixSize: Int,
    val format: KeyFormat?, val outputPrefix: OutputPrefixType?
)

/** The builder of [StreamKeyset]; the kind byte only tells the builders apart. */
class StreamKeysetBuilder(@Suppress("UNUSED_PARAMETER") kind: Byte) : ComponentLookup {
    private var keySize = 0
    private var derivedKeySize = 0
    private var segmentSize = 0
    private var noncePrefixSize = 0

    @JvmField
    var keyMaterialType: KeyFormat? = null

    @JvmField
    var outputPrefixType: OutputPrefixType? = null

    fun setKeySize(size: Int) { keySize = size }
    fun setDerivedKeySize(size: Int) { derivedKeySize = size }
    fun setCiphertextSegmentSize(size: Int) { segmentSize = size }
    fun setNoncePrefixSize(size: Int) { noncePrefixSize = size }
    fun build() = StreamKeyset(keySize, derivedKeySize, segmentSize, noncePrefixSize, keyMaterialType, outputPrefixType)

    /** As a component container: the components it holds, by their qualified type. */
    @JvmField val components = HashMap<Any, Any?>()

    fun get(key: QualifiedKey) = components[key]

    override fun get(type: Class<*>) = components[type]

    fun getProvider(type: Class<*>) = ComponentProvider(components[type])
}

/** A MAC template: tag size and key format. */
data class MacKeyTemplate(val tagSize: Int, val format: KeyFormat) {
    companion object {
        @JvmStatic
        fun create(tagSize: Int, format: KeyFormat) = MacKeyTemplate(tagSize, format)
    }
}

/** Reports a template that could not be built; the templates after it stay unset. */
object Exceptions {
    @JvmStatic
    fun handle(error: Throwable) {
        Log.w("KeyTemplates", "key template not built", error)
    }

    /** Kotlin's NoWhenBranchMatchedException for a `when` that matched no branch. */
    @JvmStatic
    fun noWhenBranch(): Nothing = throw NoWhenBranchMatchedException()
}

/** The maps a scope of [ParametersBuilder] copies: variables by name and the names kept from assignment. */
class ParametersSource(
    @JvmField val keySize: Map<Any?, Any?>, @JvmField val ivSize: Map<Any?, Any?>,
    @JvmField val tagSize: Map<Any?, Any?>, @JvmField val variant: Map<Any?, Any?>
)

/** A value of a scope of [ParametersBuilder]; [F0] is the result of visiting nothing. */
open class Parameter {
    companion object {
        @JvmField
        val F0 = Parameter()
    }
}

/** A visit that succeeded with [value]. */
class Success(@JvmField val value: Any?) : Parameter()

/** Parameters reached by index. */
interface ParameterIterable {
    fun indexIterator(): Iterator<Int>

    operator fun get(index: Int): Parameter
}

/** Evaluates a parameter in a scope of [ParametersBuilder]. */
fun interface ScopeVisitor {
    fun visit(scope: ParametersBuilder, parameter: Parameter): Parameter
}


/** A named set of parameters in [ParameterRegistry]. */
interface ParameterSet


/** A registry under construction (Tink's PrimitiveRegistry.Builder). */
interface RegistryBuilder {
    fun register(primitiveClass: Class<*>, primitiveConstructor: Action2): RegistryBuilder
}

/** The maps of a built registry. */
class RegistrySnapshot(@JvmField val constructors: Map<Any?, Any?>, @JvmField val registered: Map<Any?, Any?>)

/** A primitive constructor for one key type and key format. */
open class PrimitiveConstructor(@JvmField val keyType: Any?, @JvmField val keyFormat: Any?)

/** The key of a primitive constructor in [PrimitiveRegistry]. */
data class ConstructorKey(val keyType: Any?, val keyFormat: Any?)

/** The default helper of [PrimitiveRegistry]; the kind byte tells the helpers apart. */
class PrimitiveHelper(@JvmField val kind: Byte)

/** What a key template describes, what [PrimitiveFactory] builds from it, and its primitive. */
interface KeyTemplate

interface FrameDispatcher

interface Primitive

/** The key proto, and the key and primitive kinds [FieldType] pairs with it. */
interface KeyData

interface AesGcmKey

interface MacKey

interface SignatureKey

interface HybridKey

/** A key type: key class, primitive class and the factory that makes the primitive. */
class KeyTypeEntry(@JvmField val keyClass: Class<*>, @JvmField val primitiveClass: Class<*>, @JvmField val factory: KeyFactoryKind)

/** The factory of a [KeyTypeEntry]; the kind byte tells the factories apart. */
open class KeyFactoryKind(@JvmField val kind: Byte)

class AeadKeyFactory(kind: Byte) : KeyFactoryKind(kind)

class AesGcmKeyFactory(kind: Byte) : KeyFactoryKind(kind)

class MacKeyFactory(kind: Byte) : KeyFactoryKind(kind)

class SignatureKeyFactory(kind: Byte) : KeyFactoryKind(kind)

class HybridKeyFactory(kind: Byte) : KeyFactoryKind(kind)
