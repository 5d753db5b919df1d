/*
 * A single class implementing six Tink function interfaces, where the kind byte given at
 * construction picks which key, parameter or primitive factory each method calls. Each interface
 * method switches on kind; any code not listed in a switch goes to that method's default branch,
 * and parseParameters and serializeParameters ignore kind altogether and work only on HPKE types.
 * Static helpers build and throw the exception types used elsewhere.
 */
package unnamed;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.KeysetHandleInterface;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.ProtoKeySerialization;
import com.google.crypto.tink.ProtoParametersSerialization;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.hybrid.EciesPrivateKey;
import com.google.crypto.tink.hybrid.EciesPublicKey;
import com.google.crypto.tink.hybrid.HpkeParameters;
import com.google.crypto.tink.hybrid.HpkePrivateKey;
import com.google.crypto.tink.hybrid.HpkePublicKey;
import com.google.crypto.tink.hybrid.internal.HpkeEncrypt;
import com.google.crypto.tink.hybrid.internal.LegacyFullHybridDecrypt;
import com.google.crypto.tink.hybrid.internal.LegacyFullHybridEncrypt;
import com.google.crypto.tink.hybrid.subtle.EciesDecrypt;
import com.google.crypto.tink.hybrid.subtle.EciesEncrypt;
import com.google.crypto.tink.hybrid.subtle.HpkeDecrypt;
import com.google.crypto.tink.hybrid.subtle.HpkeProtoSerialization;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.LegacyProtoKey;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.PrimitiveWrapper;
import com.google.crypto.tink.internal.ProtoBasedConfigurationBuilder;
import com.google.crypto.tink.jwt.JwtEcdsaPublicKey;
import com.google.crypto.tink.jwt.JwtHmacKey;
import com.google.crypto.tink.jwt.JwtMlDsaPrivateKey;
import com.google.crypto.tink.jwt.JwtMlDsaPublicKey;
import com.google.crypto.tink.jwt.JwtRsaSsaPkcs1PublicKey;
import com.google.crypto.tink.jwt.JwtRsaSsaPssPrivateKey;
import com.google.crypto.tink.jwt.JwtRsaSsaPssPublicKey;
import com.google.crypto.tink.jwt.subtle.JwtEcdsaPublicKeyVerify;
import com.google.crypto.tink.jwt.subtle.JwtHmac;
import com.google.crypto.tink.jwt.subtle.JwtMlDsaPublicKeySign;
import com.google.crypto.tink.jwt.subtle.JwtMlDsaPublicKeyVerify;
import com.google.crypto.tink.jwt.subtle.JwtRsaSsaPkcs1PublicKeyVerify;
import com.google.crypto.tink.jwt.subtle.JwtRsaSsaPssPublicKeySign;
import com.google.crypto.tink.jwt.subtle.JwtRsaSsaPssPublicKeyVerify;

import java.io.IOException;
import java.security.GeneralSecurityException;

import org.bouncycastle.crypto.InvalidCipherTextException;

public final class TinkFunctionDispatcher implements
        PrimitiveConstructor.PrimitiveConstructionFunction,
        ParametersSerializer.ParametersSerializationFunction,
        ParametersParser.ParametersParsingFunction,
        KeySerializer.KeySerializationFunction,
        KeyParser.KeyParsingFunction,
        ProtoBasedConfigurationBuilder.WrapFunction {

    /**
     * Codes are interpreted separately by each method, so the same value can select different
     * branches in different methods.
     */
    public final byte kind;

    public TinkFunctionDispatcher(byte kind) {
        this.kind = kind;
    }

    /**
     * Each throw helper below always throws and never returns; the message is the prefix followed
     * by the value, so prefix "size " with 5 reads "size 5".
     */
    public static void throwIoException(int value, String prefix) throws IOException {
        throw new IOException(new StringBuilder(prefix).append(value).toString());
    }

    public static void throwIllegalArgument(Object first, Object second) {
        // Joins both values' string forms with no separator; a null argument becomes "null".
        throw new IllegalArgumentException("" + first + second);
    }

    public static void throwIoExceptionWithValue(Object value, String prefix) throws IOException {
        throw new IOException(new StringBuilder(prefix).append(value).toString());
    }

    /**
     * Wraps the message in Bouncy Castle's invalid-ciphertext exception, which callers must
     * declare or catch.
     */
    public static void throwInvalidCipherText(String message) throws InvalidCipherTextException {
        throw new InvalidCipherTextException(message);
    }

    /**
     * Appends the three values after the prefix in order, with no separators.
     */
    public static void throwIllegalArgumentWithValues(String prefix, Object a, Object b, Object c) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(a).append(b).append(c).toString());
    }

    /**
     * Wraps any throwable, checked or not, in an unchecked RuntimeException.
     */
    public static void throwAsRuntime(Throwable throwable) {
        throw new RuntimeException(throwable);
    }

    public static void throwIllegalState(Object value, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(value).toString());
    }

    @Override
    public final Object constructPrimitive(Key key) throws GeneralSecurityException {
        switch (kind) {
            case 0:
                return HpkeEncrypt.create((HpkePublicKey) key);
            case 10:
                return EciesDecrypt.create((EciesPrivateKey) key);
            case 11:
                return EciesEncrypt.create((EciesPublicKey) key);
            case 12:
                return HpkeDecrypt.create((HpkePrivateKey) key);
            case 13:
                return com.google.crypto.tink.hybrid.subtle.HpkeEncrypt.create((HpkePublicKey) key);
            case 14:
                // The legacy full hybrid classes take a LegacyProtoKey, a key Tink stores only as
                // its proto serialization.
                return LegacyFullHybridDecrypt.create((LegacyProtoKey) key);
            case 15:
                return LegacyFullHybridEncrypt.create((LegacyProtoKey) key);
            case 21:
                return JwtRsaSsaPkcs1PublicKeyVerify.create((JwtRsaSsaPkcs1PublicKey) key);
            case 22:
                return JwtRsaSsaPssPublicKeySign.create((JwtRsaSsaPssPrivateKey) key);
            case 23:
                return JwtEcdsaPublicKeyVerify.create((JwtEcdsaPublicKey) key);
            case 24:
                return JwtRsaSsaPssPublicKeyVerify.create((JwtRsaSsaPssPublicKey) key);
            case 25:
                return JwtHmac.create((JwtHmacKey) key);
            case 26:
                return JwtMlDsaPublicKeySign.create((JwtMlDsaPrivateKey) key);
            default:
                return JwtMlDsaPublicKeyVerify.create((JwtMlDsaPublicKey) key);
        }
    }

    @Override
    public final Key parseKey(ProtoKeySerialization keyProto, SecretKeyAccess access) throws GeneralSecurityException {
        switch (kind) {
            case 4:
                return HpkeProtoSerialization.parsePublicKey(keyProto, access);
            default:
                return HpkeProtoSerialization.parsePrivateKey(keyProto, access);
        }
    }

    @Override
    public final Parameters parseParameters(ProtoParametersSerialization parametersProto) throws GeneralSecurityException {
        return HpkeProtoSerialization.parseParameters(parametersProto);
    }

    @Override
    public final ProtoKeySerialization serializeKey(Key key, SecretKeyAccess access) throws GeneralSecurityException {
        switch (kind) {
            case 3:
                return HpkeProtoSerialization.serializePublicKey((HpkePublicKey) key, access);
            default:
                return HpkeProtoSerialization.serializePrivateKey((HpkePrivateKey) key, access);
        }
    }

    @Override
    public final ProtoParametersSerialization serializeParameters(Parameters parameters) throws GeneralSecurityException {
        // Parameters that are not HpkeParameters throw ClassCastException on the cast.
        return HpkeProtoSerialization.serializeParameters((HpkeParameters) parameters);
    }

    @Override
    public final Object wrap(KeysetHandleInterface keyset, PrimitiveWrapper.PrimitiveFactory factory) {
        switch (kind) {
            case 20:
                return JwtConfig2026.c(keyset, factory);
            case 28:
                return JwtConfig2026.e(keyset, factory);
            default:
                return JwtConfig2026.a(keyset, factory);
        }
    }
}
