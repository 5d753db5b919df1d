package unnamed

import android.app.Activity
import android.graphics.Rect
import android.graphics.Typeface
import com.google.crypto.tink.Aead
import com.google.crypto.tink.subtle.ChaCha20Poly1305
import java.security.Provider
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

// Plain stand-ins for the library interfaces and types that ConfigHelper serves and names: window
// bounds, typefaces, thread lookup, the component container's keys, Tink's key and engine
// factories, and the creation-extras key. Ciphers hand on to the JDK and Tink.

/** androidx.window's bounds calculator. */
fun interface WindowBoundsHelper {
    fun getWindowBounds(activity: Activity): Rect
}

/** Compose's platform typeface loader: a typeface by weight and style, or by family name. */
interface TypefaceProvider {
    fun getTypeface(weight: FontFamily, style: Int): Typeface
    fun resolveTypeface(family: NamedFontFamily, weight: FontFamily, style: Int): Typeface
}

/**
 * A font weight under the name the typeface loader gives it (Compose's FontWeight); the texts give
 * the name to a font family, the served one it names.
 */
class FontFamily(weight: Int, @JvmField val family: androidx.compose.ui.text.font.FontFamily) : FontWeightValue(weight) {
    constructor(weight: Int) : this(weight, androidx.compose.ui.text.font.FontFamily.Default)

    constructor(family: androidx.compose.ui.text.font.FontFamily) : this(400, family)

    companion object {
        @JvmField val NORMAL = FontFamily(400)
        @JvmField val DEFAULT = FontFamily(androidx.compose.ui.text.font.FontFamily.Default)
    }
}

/** A font family known by name (Compose's GenericFontFamily). */
class NamedFontFamily(@JvmField val name: String)

object TypefaceStyles {
    /** The platform style: bold from weight 600, italic for style 1. */
    @JvmStatic fun toStyle(weight: FontFamily, style: Int): Int {
        val bold = weight.weight >= 600
        val italic = style == 1
        return when {
            bold && italic -> Typeface.BOLD_ITALIC
            bold -> Typeface.BOLD
            italic -> Typeface.ITALIC
            else -> Typeface.NORMAL
        }
    }
}

/** A traced thread, as a lookup by its name finds it. */
interface ThreadHandle

object NoOpThreadHandle : ThreadHandle

fun interface ThreadLookup {
    fun lookup(startThreadName: String): ThreadHandle
}

/** A component container's factory (Firebase's ComponentFactory), under the two names its makers give its one operation. */
interface ComponentCreator {
    fun createInstance(container: StreamKeysetBuilder): Any? = create(container)

    fun create(lookup: ComponentLookup): Any? = createInstance(lookup as StreamKeysetBuilder)
}

/** Firebase's ComponentContainer: a component by its type. */
interface ComponentLookup {
    fun get(type: Class<*>): Any?
}

/** Firebase's transport runtime pieces that a component service is built from. */
interface RuntimeRepository
interface TimeSource
interface ActivityStarter

/** A component made from the three services its container holds. */
class ComponentService(
    @JvmField val repository: RuntimeRepository?,
    @JvmField val timeSource: TimeSource?,
    @JvmField val activityStarter: ActivityStarter?,
)

/** A dependency of a component, by its type and qualifier (Firebase's Qualified). */
data class QualifiedKey(val qualifier: Class<*>, val type: Class<*>)

/** The qualifier of the background executor. */
annotation class ExecutorQualifier

/** A dependency that is provided lazily. */
class ServiceDependency

/** A provider of a component as the container hands it out. */
class ComponentProvider(@JvmField val value: Any?) : RangeFactory() {
    fun get() = value
}

/** A key's specification, which a key constructor makes a primitive of (Tink's Key). */
interface KeySpec

/** Tink's PrimitiveConstructor.PrimitiveConstructionFunction. */
fun interface KeyConstructor {
    fun createSecretKey(key: KeySpec): Any?
}

/** Tink's EngineWrapper: makes a JCE engine by algorithm and provider (its makers name the one operation twice). */
interface EngineFactory {
    @Throws(java.security.NoSuchAlgorithmException::class)
    fun getKeyFactory(algorithm: String, provider: Provider?): Any? = getInstance(algorithm, provider)

    @Throws(java.security.NoSuchAlgorithmException::class)
    fun getInstance(algorithm: String, provider: Provider?): Any? = getKeyFactory(algorithm, provider)
}

/** Tink's SecretBytes with the access to read it. */
class KeyAccess(@JvmField val key: Any)

/** A ChaCha20-Poly1305 key: its bytes and the output prefix. */
class CipherKeySpec(@JvmField val access: KeyAccess, @JvmField val keyBytes: PrefixKey) : KeySpec

object CipherFactory {
    @JvmStatic @Throws(java.security.GeneralSecurityException::class)
    fun newCipher(): Cipher = Cipher.getInstance("ChaCha20-Poly1305")
}

/** ChaCha20-Poly1305 with the output prefix, through the JCE provider: prefix, 12-byte nonce, ciphertext. */
class ProviderCipher(private val key: ByteArray, private val prefix: ByteArray, private val provider: Provider) : Aead {
    private fun cipher(mode: Int, nonce: ByteArray, associatedData: ByteArray?) =
        Cipher.getInstance("ChaCha20-Poly1305", provider).apply {
            init(mode, SecretKeySpec(key, "ChaCha20"), IvParameterSpec(nonce))
            associatedData?.let { updateAAD(it) }
        }

    override fun encrypt(plaintext: ByteArray, associatedData: ByteArray?): ByteArray {
        val nonce = ByteArray(12).also { SecureRandom().nextBytes(it) }
        return prefix + nonce + cipher(Cipher.ENCRYPT_MODE, nonce, associatedData).doFinal(plaintext)
    }

    override fun decrypt(ciphertext: ByteArray, associatedData: ByteArray?): ByteArray {
        if (ciphertext.size < prefix.size + 12) throw java.security.GeneralSecurityException("ciphertext too short")
        if (!ciphertext.copyOfRange(0, prefix.size).contentEquals(prefix)) throw java.security.GeneralSecurityException("wrong prefix")
        val nonce = ciphertext.copyOfRange(prefix.size, prefix.size + 12)
        return cipher(Cipher.DECRYPT_MODE, nonce, associatedData).doFinal(ciphertext, prefix.size + 12, ciphertext.size - prefix.size - 12)
    }
}

/** ChaCha20-Poly1305 with the output prefix where no JCE provider has it: Tink's own implementation. */
class FallbackCipher(key: ByteArray, private val prefix: ByteArray, @Suppress("UNUSED_PARAMETER") kind: Byte) : Aead {
    private val aead = ChaCha20Poly1305(key)

    override fun encrypt(plaintext: ByteArray, associatedData: ByteArray?) = prefix + aead.encrypt(plaintext, associatedData)

    override fun decrypt(ciphertext: ByteArray, associatedData: ByteArray?): ByteArray {
        if (ciphertext.size < prefix.size) throw java.security.GeneralSecurityException("ciphertext too short")
        if (!ciphertext.copyOfRange(0, prefix.size).contentEquals(prefix)) throw java.security.GeneralSecurityException("wrong prefix")
        return aead.decrypt(ciphertext.copyOfRange(prefix.size, ciphertext.size), associatedData)
    }
}

/** Kotlin's sealed-class constructor marker. */
class ConstructorMarker

/** A mode key of the kind given. */
class ModeKey(@JvmField val kind: Byte)

/** Lifecycle's CreationExtras.Key. */
open class CreationExtrasKey

/** Lifecycle's CreationExtras.Key under another name. */
class ExtrasValue : CreationExtrasKey()

object RadixChecks {
    @JvmStatic fun checkRadix(radix: Int) = Radix.check(radix)
}

object ReflectionHelper {
    /** Kotlin's class of [type]. */
    @JvmStatic fun kotlinClass(type: Class<*>): kotlin.reflect.KClass<*> = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type)
}

object WindowBoundsTags {
    const val TAG = "WindowMetrics"
}

/** A flag value as the measurement service reads it (under both names its readers give it). */
interface FlagSupplier {
    fun getFlag(): Any? = get()

    fun get(): Any? = getFlag()
}

/** Where encoders are registered by the class they encode (firebase-encoders' EncoderConfig). */
interface EncoderRegistry : RegistryBuilder
