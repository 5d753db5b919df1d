package unnamed

// Stands in for the wrap functions of Tink's JwtConfig2026, which are private lambdas in Tink
// 1.24.0: each hands the keyset to Tink's own JWT wrapper, whose class is package-private.

import com.google.crypto.tink.KeysetHandleInterface
import com.google.crypto.tink.internal.PrimitiveWrapper

object JwtConfig2026 {
    /** Wraps JWT MACs. */
    @JvmStatic
    fun a(keyset: KeysetHandleInterface, factory: PrimitiveWrapper.PrimitiveFactory<*>): Any? = wrap("JwtMacWrapper", keyset, factory)

    /** Wraps JWT signers. */
    @JvmStatic
    fun c(keyset: KeysetHandleInterface, factory: PrimitiveWrapper.PrimitiveFactory<*>): Any? = wrap("JwtPublicKeySignWrapper", keyset, factory)

    /** Wraps JWT verifiers. */
    @JvmStatic
    fun e(keyset: KeysetHandleInterface, factory: PrimitiveWrapper.PrimitiveFactory<*>): Any? = wrap("JwtPublicKeyVerifyWrapper", keyset, factory)

    @Suppress("UNCHECKED_CAST")
    private fun wrap(name: String, keyset: KeysetHandleInterface, factory: PrimitiveWrapper.PrimitiveFactory<*>): Any? {
        val constructor = Class.forName("com.google.crypto.tink.jwt.$name").getDeclaredConstructor().apply { isAccessible = true }
        return (constructor.newInstance() as PrimitiveWrapper<Any?, Any?>).wrap(keyset, factory as PrimitiveWrapper.PrimitiveFactory<Any?>)
    }
}
