/*
 * Keeps four untyped slots whose meaning depends on the kind byte. For parameter kinds they hold
 * key, IV and tag sizes, or HPKE KEM, KDF and AEAD ids, plus a variant; the build methods check
 * each for null and validate ranges before creating AesParams, AeadKeyset, HpkeParams or
 * HmacParams. For kind 2 they form a scope chain: keySize is the parent builder, ivSize the
 * ScopeVisitor, tagSize the variables and variant a map of names whose assignment is ignored.
 * Variable reads and writes walk that parent chain, and applyTransform and applyAll pass
 * parameters through the visitor. Most methods cast the slots unchecked, so callers must use only
 * the methods that fit the kind.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.HashMap;
import java.util.Iterator;

public final class ParametersBuilder {


    /**
     * Fixed at construction; it picks the starting slot values and the key size rules in
     * setKeySize.
     */
    public final byte kind;
    /**
     * Key size, HPKE KEM id, or for kind 2 the parent builder; null marks the root scope.
     */
    public Object keySize;
    /**
     * IV size, HPKE KDF id, HMAC tag size, or for kind 2 the ScopeVisitor.
     */
    public Object ivSize;
    /**
     * Tag size, HPKE AEAD id, HMAC hash type, or for kinds 2 and 4 a map.
     */
    public Object tagSize;
    /**
     * KeyType or KeyStorage variant, or a map of names that setVariable and setLocalVariable will
     * not change.
     */
    public Object variant;


    /**
     * Copies each source map into a fresh HashMap, so entries later put into this builder leave
     * the source's maps untouched.
     */
    public ParametersBuilder(
            ParametersSource parameterSet) {
        this.kind = 4;
        this.keySize = new HashMap<>(parameterSet.keySize);
        this.ivSize = new HashMap<>(parameterSet.ivSize);
        this.tagSize = new HashMap<>(parameterSet.tagSize);
        this.variant = new HashMap<>(parameterSet.variant);
    }

    /**
     * Kind 1 starts with KeyStorage.m, kind 5 with KeyStorage.y, kind 4 with four empty maps, kind
     * 3 with every slot null, and kind 0 or any other value with KeyType.k; sizes start null
     * except in kind 4.
     */
    public ParametersBuilder(
            byte kind) {
        this.kind = kind;

        switch (kind) {
            case 1 -> {
                this.keySize = null;
                this.ivSize = null;
                this.tagSize = null;
                this.variant = KeyStorage.m;
            }
            case 3 -> {
            }
            case 4 -> {
                this.keySize = new HashMap();
                this.ivSize = new HashMap();
                this.tagSize = new HashMap();
                this.variant = new HashMap();
            }
            case 5 -> {
                this.keySize = null;
                this.ivSize = null;
                this.tagSize = null;
                this.variant = KeyStorage.y;
            }
            default -> {
                this.keySize = null;
                this.ivSize = null;
                this.tagSize = null;
                this.variant = KeyType.k;

            }
        }
    }

    /**
     * The child gets empty variable and read-only maps; a read that misses here falls through to
     * parent, and the visitor is the parent's.
     */
    public ParametersBuilder(ParametersBuilder parent, ScopeVisitor visitor) {
        this.kind = 2;
        this.tagSize = new HashMap();
        this.variant = new HashMap();
        this.keySize = parent;
        this.ivSize = visitor;
    }

    /**
     * Works only when ivSize holds a ScopeVisitor, as in kind 2; for other kinds the cast throws
     * ClassCastException.
     */
    public final Parameter applyTransform(Parameter parameter) {
        return ((ScopeVisitor) this.ivSize).visit(
                this, parameter);
    }

    public final void useDefaultIvSize() {
        this.ivSize = 12;
    }

    /**
     * Only 12 or 16 pass; for example 8 throws and leaves the previous ivSize in place.
     */
    public final void setIvSizeChecked(int ivSize) throws GeneralSecurityException {
        if (ivSize == 12 || ivSize == 16) {
            this.ivSize = ivSize;
        } else {
            throw new GeneralSecurityException(
                    String.format("Invalid IV size in bytes %d; acceptable values have 12 or 16 bytes", ivSize));
        }
    }

    /**
     * Visits parameters in index order and returns the first Success at once; with no Success the
     * last visit's result is returned, and an empty iterable gives Parameter.F0.
     */
    public final Parameter applyAll(ParameterIterable parameters) {
        Parameter parameter = Parameter.F0;
        Iterator iterator = parameters.indexIterator();
        while (iterator.hasNext()) {
            int intValue = (Integer) iterator.next();
            parameter = ((ScopeVisitor) this.ivSize).visit(
                    this, parameters.get(intValue));
            if (parameter instanceof Success) {
                return parameter;
            }
        }
        return parameter;
    }

    /**
     * Kinds 0 and 1 accept only 16, 24 or 32 while every other kind stores any value. Example: 20
     * on kind 1 throws InvalidAlgorithmParameterException; on kind 3 it is stored.
     */
    public final void setKeySize(int i) {
        try {
            byte b = this.kind;
            if (b != 0) {
                if (b != 1) {
                    this.keySize = Integer.valueOf(i);
                    return;
                } else if (i == 16 || i == 24 || i == 32) {
                    this.keySize = Integer.valueOf(i);
                    return;
                } else {
                    throw new InvalidAlgorithmParameterException(
                            String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", i));
                }
            }
            if (i == 16 || i == 24 || i == 32) {
                this.keySize = Integer.valueOf(i);
            } else {
                throw new InvalidAlgorithmParameterException(
                        String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", i));
            }
        } catch (Throwable thrown) {
            // Rethrows the checked exception unchanged, so callers can get
            // InvalidAlgorithmParameterException though this method declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Both scopes end up sharing one visitor, and the child's variables start empty.
     */
    public final ParametersBuilder createChild() {
        return new ParametersBuilder(this, (ScopeVisitor) this.ivSize);
    }

    public final void setDefaultTagSize() {
        // Both branches store 16, so every kind gets a tag size of 16.
        switch (this.kind) {
            case 0:
                this.tagSize = 16;
                break;
            default:
                this.tagSize = 16;
                break;
        }
    }

    /**
     * Unlike setIvSizeChecked, any value is stored without the 12-or-16 check.
     */
    public final void setIvSize(int ivSize) {
        this.ivSize = ivSize;
    }

    /**
     * Checks this scope's variables, then each ancestor in turn, and gives false once the chain
     * ends without a match.
     */
    public final boolean isDefined(String refName) {
        if (((HashMap) this.tagSize).containsKey(refName)) {
            return true;
        }
        ParametersBuilder parent = (ParametersBuilder) this.keySize;
        if (parent != null) {
            return parent.isDefined(refName);
        }
        return false;
    }

    /**
     * All three sizes must be set, though only key and IV size go into AesParams with the KeyType
     * variant.
     */
    public final AesParams buildAesParams() {
        Integer keySize = (Integer) this.keySize;
        if (keySize == null) {
            Preconditions4.failNotSet("Key size is not set");
            return null;
        }
        Integer ivSize = (Integer) this.ivSize;
        if (ivSize == null) {
            Preconditions4.failNotSet("IV size is not set");
            return null;
        }
        Integer tagSize = (Integer) this.tagSize;
        if (tagSize == null) {
            Preconditions4.failNotSet("Tag size is not set");
            return null;
        }
        int intValue = keySize;
        int intValue2 = ivSize;
        KeyType keyType = (KeyType) this.variant;

        return new AesParams(intValue, intValue2, keyType);
    }

    /**
     * Same null checks as buildAesParams, but the result takes only the key size and the
     * KeyStorage variant.
     */
    public final AeadKeyset buildKeyParams() {
        Integer keySize = (Integer) this.keySize;
        if (keySize == null) {
            Preconditions4.failNotSet("Key size is not set");
            return null;
        }
        Integer ivSize = (Integer) this.ivSize;
        if (ivSize == null) {
            Preconditions4.failNotSet("IV size is not set");
            return null;
        }
        Integer tagSize = (Integer) this.tagSize;
        if (tagSize == null) {
            Preconditions4.failNotSet("Tag size is not set");
            return null;
        }
        int intValue = keySize;
        KeyStorage keyStorage = (KeyStorage) this.variant;

        return new AeadKeyset(intValue, keyStorage);
    }

    /**
     * All four slots must be set; when kemId is KemId.g, kdfId must be KdfId.c, while any other
     * KEM accepts any KDF.
     */
    public final HpkeParams buildHpkeParams() {
        KemId kemId = (KemId) this.keySize;
        if (kemId == null) {
            Preconditions4.failNotSet("HPKE KEM parameter is not set");
            return null;
        }
        KdfId kdfId = (KdfId) this.ivSize;
        if (kdfId == null) {
            Preconditions4.failNotSet("HPKE KDF parameter is not set");
            return null;
        }
        AeadAlgorithm aeadAlgorithm = (AeadAlgorithm) this.tagSize;
        if (aeadAlgorithm == null) {
            Preconditions4.failNotSet("HPKE AEAD parameter is not set");
            return null;
        }
        KeyStorage keyStorage = (KeyStorage) this.variant;
        if (keyStorage == null) {
            Preconditions4.failNotSet("HPKE variant is not set");
            return null;
        }
        if (kemId != KemId.g || kdfId == KdfId.c) {
            return new HpkeParams(kemId, kdfId, aeadAlgorithm, keyStorage);
        }
        Preconditions4.failNotSet("Only SHA256 KDF is supported with X-Wing KEM");
        return null;
    }

    /**
     * Here ivSize holds the tag size and tagSize the hash type. Key size must be at least 16 and
     * tag size at least 10, with a tag limit per hash type: b 20, c 28, d 32, e 48, f 64; any
     * other type goes to failNotSet. Example: a tag of 30 passes with HashType.d but throws with
     * HashType.c.
     */
    public final HmacParams buildHmacParams() throws GeneralSecurityException {
        Integer keySize = (Integer) this.keySize;
        if (keySize == null) {
            Preconditions4.failNotSet("key size is not set");
            return null;
        }
        Integer ivSize = (Integer) this.ivSize;
        if (ivSize == null) {
            Preconditions4.failNotSet("tag size is not set");
            return null;
        }
        HashType hashType = (HashType) this.tagSize;
        if (hashType == null) {
            Preconditions4.failNotSet("hash type is not set");
            return null;
        }
        if (keySize.intValue() < 16) {
            throw new InvalidAlgorithmParameterException(
                    String.format("Invalid key size in bytes %d; must be at least 16 bytes", this.keySize));
        }
        Integer num = (Integer) this.ivSize;
        if (num.intValue() < 10) {
            throw new GeneralSecurityException(
                    String.format("Invalid tag size in bytes %d; must be at least 10 bytes", num));
        }
        if (hashType == HashType.b) {
            if (num.intValue() > 20) {
                throw new GeneralSecurityException(
                        String.format("Invalid tag size in bytes %d; can be at most 20 bytes for SHA1", num));
            }
        } else if (hashType == HashType.c) {
            if (num.intValue() > 28) {
                throw new GeneralSecurityException(
                        String.format("Invalid tag size in bytes %d; can be at most 28 bytes for SHA224", num));
            }
        } else if (hashType == HashType.d) {
            if (num.intValue() > 32) {
                throw new GeneralSecurityException(
                        String.format("Invalid tag size in bytes %d; can be at most 32 bytes for SHA256", num));
            }
        } else if (hashType == HashType.e) {
            if (num.intValue() > 48) {
                throw new GeneralSecurityException(
                        String.format("Invalid tag size in bytes %d; can be at most 48 bytes for SHA384", num));
            }
        } else {
            if (hashType != HashType.f) {
                Preconditions4.failNotSet("unknown hash type; must be SHA256, SHA384 or SHA512");
                return null;
            }
            if (num.intValue() > 64) {
                throw new GeneralSecurityException(
                        String.format("Invalid tag size in bytes %d; can be at most 64 bytes for SHA512", num));
            }
        }
        return new HmacParams((Integer) this.keySize, (Integer) this.ivSize, (KeyStorage) this.variant, (HashType) this.tagSize);
    }

    /**
     * A write goes to the nearest scope that already holds the name: if this scope lacks it and an
     * ancestor has it, the ancestor is updated, else it lands here. A name in the reached scope's
     * variant map leaves everything unchanged, and a null parameter removes the entry.
     */
    public final void setVariable(
            String refName, Parameter parameter) {
        HashMap map = (HashMap) this.tagSize;
        if (!map.containsKey(refName)) {
            ParametersBuilder parent = (ParametersBuilder) this.keySize;
            if (parent != null && parent.isDefined(refName)) {
                parent.setVariable(refName, parameter);
                return;
            }
        }
        if (((HashMap) this.variant).containsKey(refName)) {
            return;
        }

        if (parameter == null) {
            map.remove(refName);
        } else {
            map.put(refName, parameter);
        }
    }

    /**
     * Writes only to this scope even when an ancestor holds the name, so the local entry shadows
     * it; names in variant are still left alone.
     */
    public final void setLocalVariable(
            String refName, Parameter parameter) {
        if (((HashMap) this.variant).containsKey(refName)) {
            return;
        }
        HashMap map = (HashMap) this.tagSize;
        if (parameter == null) {
            map.remove(refName);
        } else {
            map.put(refName, parameter);
        }
    }


    /**
     * Searches this scope, then its ancestors; a name held by no scope goes to Preconditions4.fail
     * with a " is not defined" message.
     */
    public final Parameter getVariable(String refName) {
        HashMap map = (HashMap) this.tagSize;
        if (map.containsKey(refName)) {
            return (Parameter) map.get(refName);
        }
        ParametersBuilder parent = (ParametersBuilder) this.keySize;
        if (parent != null) {
            return parent.getVariable(refName);
        }
        Preconditions4.fail(MaskTable.concat(refName, " is not defined"));
        return null;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
