/*
 * Message holding three HPKE algorithm choices, the KEM, KDF and AEAD, as their stored enum
 * numbers. The getters turn each stored number back into its enum: zero gives the UNKNOWN value
 * and any number outside the table gives UNRECOGNIZED. The static setters store an enum's number
 * and refuse UNRECOGNIZED. A shared default instance, registered when the class loads, backs
 * newBuilder and the dispatch hooks.
 */
package unnamed;

public final class HpkeParams2 extends LiteMessage {
    private static final HpkeParams2 DEFAULT_INSTANCE;
    /**
     * These raw numbers stay zero until a setter runs, and the getters read zero as the UNKNOWN
     * value.
     */
    private int kemId_;
    private int kdfId_;
    private int aeadId_;

    static {
        // The default is created and registered under HpkeParams2.class at class load, before
        // newBuilder or getDefaultInstance can use it.
        HpkeParams2 hpkeParams = new HpkeParams2();
        DEFAULT_INSTANCE = hpkeParams;
        LiteMessage.registerDefaultInstance(HpkeParams2.class, hpkeParams);
    }

    public static HpkeParamsBuilder newBuilder() {
        return (HpkeParamsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * For example, aeadId_ 2 gives AES_256_GCM, while 7 finds no match and yields UNRECOGNIZED
     * rather than null.
     */
    public final AeadId aead() {
        AeadId aeadId;
        int i = this.aeadId_;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    aeadId = i != 3 ? null : AeadId.CHACHA20_POLY1305;
                } else {
                    aeadId = AeadId.AES_256_GCM;
                }
            } else {
                aeadId = AeadId.AES_128_GCM;
            }
        } else {
            aeadId = AeadId.AEAD_UNKNOWN;
        }
        if (aeadId == null) {
            return AeadId.UNRECOGNIZED;
        }
        return aeadId;
    }

    /**
     * Uses the same pattern as aead for 0 to 3: 3 gives HKDF_SHA512, and a stored 4 gives
     * UNRECOGNIZED.
     */
    public final KdfId kdf() {
        KdfId kdfId;
        int i = this.kdfId_;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    kdfId = i != 3 ? null : KdfId.HKDF_SHA512;
                } else {
                    kdfId = KdfId.HKDF_SHA384;
                }
            } else {
                kdfId = KdfId.HKDF_SHA256;
            }
        } else {
            kdfId = KdfId.KDF_UNKNOWN;
        }
        if (kdfId == null) {
            return KdfId.UNRECOGNIZED;
        }
        return kdfId;
    }

    /**
     * Covers 0 to 7; for example, 5 gives X_WING, and 8 or a negative number gives UNRECOGNIZED.
     */
    public final KemId kem() {
        KemId kemId;
        switch (this.kemId_) {
            case 0:
                kemId = KemId.KEM_UNKNOWN;
                break;
            case 1:
                kemId = KemId.DHKEM_X25519_HKDF_SHA256;
                break;
            case 2:
                kemId = KemId.DHKEM_P256_HKDF_SHA256;
                break;
            case 3:
                kemId = KemId.DHKEM_P384_HKDF_SHA384;
                break;
            case 4:
                kemId = KemId.DHKEM_P521_HKDF_SHA512;
                break;
            case 5:
                kemId = KemId.X_WING;
                break;
            case 6:
                kemId = KemId.ML_KEM768;
                break;
            case 7:
                kemId = KemId.ML_KEM1024;
                break;
            default:
                kemId = null;
                break;
        }
        if (kemId == null) {
            return KemId.UNRECOGNIZED;
        }
        return kemId;
    }

    public static void setKdf(HpkeParams2 hpkeParams2, KdfId kdfId) {
        // UNRECOGNIZED is rejected by throwing before the field is written, so the stored number
        // keeps its old value.
        if (kdfId == KdfId.UNRECOGNIZED) {
            ProtoErrors.unrecognizedEnum();
            throw null;
        }
        hpkeParams2.kdfId_ = kdfId.number;
    }

    public static void setKem(HpkeParams2 hpkeParams2, KemId kemId) {
        if (kemId == KemId.UNRECOGNIZED) {
            ProtoErrors.unrecognizedEnum();
            throw null;
        }
        hpkeParams2.kemId_ = kemId.number;
    }

    @Override
    public final Object dispatch(int i) {
        // The argument is shifted down by one before matching. So 3 returns schema info over the
        // default instance, 4 a new empty message, 5 a builder seeded from the default, 6 the
        // default itself, and anything else null.
        int iOrdinal = i - 1;
        if (iOrdinal != 2) {
            if (iOrdinal != 3) {
                if (iOrdinal != 4) {
                    if (iOrdinal != 5) {
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new HpkeParamsBuilder(DEFAULT_INSTANCE);
            }
            return new HpkeParams2();
        }
        Object[] objArr2 = {"", "", ""};
        HpkeParams2 hpkeParams = DEFAULT_INSTANCE;
        return new RawSchemaInfo(hpkeParams, "", objArr2);
    }

    public static void setAead(HpkeParams2 hpkeParams2, AeadId aeadId) {
        // As with the other setters, the throw happens before aeadId_ is touched.
        if (aeadId == AeadId.UNRECOGNIZED) {
            ProtoErrors.unrecognizedEnum();
            throw null;
        }
        hpkeParams2.aeadId_ = aeadId.number;
    }

    public static HpkeParams2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
