/*
 * Converts between AlgorithmId objects and an algorithm-identifier sequence made of an OID
 * followed by optional parameters. The static block registers one SerializerEntry per algorithm in
 * two maps: one keyed by class for encoding and one keyed by ObjectId for decoding. deserialize
 * reads the OID, picks the entry, decodes the parameters with the entry's serializer and passes
 * them to the entry's factory. serialize writes the object's own OID, then finds the entry by
 * runtime class and writes the parameters.
 */
package unnamed;

import dev.fentefen.cryptography.serialization.asn1.modules.DhParameters;
import dev.fentefen.cryptography.serialization.asn1.modules.DsaParameters;

import java.util.LinkedHashMap;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class AlgorithmIdentifierSerializer implements KSerializer {
    public static final AlgorithmIdentifierSerializer instance = new AlgorithmIdentifierSerializer();

    /**
     * Keyed by the Kotlin class of an AlgorithmId; serialize looks up the parameters serializer
     * here, so a class with no entry cannot be encoded.
     */
    public final LinkedHashMap serializersByClass = new LinkedHashMap();

    /**
     * Keyed by ObjectId; deserialize looks up a freshly decoded ObjectId here, so a hit depends on
     * ObjectId equality following its value.
     */
    public final LinkedHashMap serializersByOid = new LinkedHashMap();

    public final PluginSerialDescriptor descriptor = DescriptorBuilders.build("AlgorithmIdentifier", DescriptorKinds.sequence,
            new SerialDescriptor[0], new DescriptorLambda((byte) 1));

    /**
     * Puts the same entry into both maps, so encoding by class and decoding by OID share one
     * serializer and factory; registering a key again replaces its earlier entry.
     */
    public final void registerWithSerializer(String str, KClassRef kClass, KSerializer serializer, ContentLambda decoder) {
        FunctionArity.check(1, decoder);
        SerializerEntry entry = new SerializerEntry(serializer, decoder);
        this.serializersByClass.put(kClass, entry);

        ObjectId identifier = new ObjectId(str);
        this.serializersByOid.put(identifier, entry);
    }

    /**
     * For algorithms whose parameters carry no data: isUnit chooses NullParamsSerializer when
     * true, else AbsentParamsSerializer, and the factory is built around the given instance r.
     */
    public final void register(String str, KClassRef kClass, AlgorithmId r, boolean isUnit) {
        KSerializer serializer; if (isUnit) { serializer = NullParamsSerializer.INSTANCE; } else { serializer = AbsentParamsSerializer.INSTANCE; }
        this.registerWithSerializer(str, kClass, serializer, (ContentLambda) new IdentifierLambda(r, (byte) 0));
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerializerEntry entry;
        PluginSerialDescriptor descriptor = this.descriptor;
        StructureDecoder composite = new StructureDecoder(decoder.beginStructure(descriptor));
        // The OID must be the first element read; any other index, including the end marker -1,
        // goes to the failure below.
        if (composite.decodeElementIndex(descriptor) == 0) {
            ObjectId oid1 = (ObjectId) composite.decodeElement(descriptor, 0, ObjectId.Companion.serializer(), null);

            String oid = oid1.value;
            entry = (SerializerEntry) this.serializersByOid.get(oid1);
            if (entry == null) {
                ValueErrors.fail(
                        ObjectId.describe(oid),
                        "Unknown algorithm: ");
                return null;
            }
            // -1 means the sequence ended after the OID, so obj stays null for the factory;
            // otherwise only index 1 is accepted, and the sequence must end right after it.
            int index = composite.decodeElementIndex(descriptor);
            Object obj = null;
            if (index != -1) {
                if (index != 1) {
                    IndexErrors.fail(index, "Unexpected element index: ");
                    return null;
                }
                obj = composite.decodeOptionalElement(descriptor, 1, (KSerializer) entry.serializer, null);

                if (composite.decodeElementIndex(descriptor) != -1) {
                    Diagnostics.failState("Check failed.");
                    return null;
                }
            }
            // The factory turns the decoded parameters, or null when they are absent, into the
            // AlgorithmId; endStructure runs only after this succeeds.
            AlgorithmId algorithm = (AlgorithmId) entry.factory.invoke(obj);
            composite.endStructure(descriptor);
            return algorithm;
        }
        Diagnostics.failState("Check failed.");
        return null;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AlgorithmId identifier = (AlgorithmId) obj;
        identifier.getClass();
        PluginSerialDescriptor descriptor = this.descriptor;
        StructureEncoder composite = new StructureEncoder(encoder.beginStructure(descriptor));
        composite.encodeElement(descriptor, 0, (KSerializer) ObjectId.Companion.serializer(), new ObjectId(identifier.oid()));
        KClassRef kClass = KClassLookup.kotlinClass(identifier.getClass());
        // Lookup uses the exact runtime class, so a subclass of a registered class finds no entry.
        SerializerEntry entry = (SerializerEntry) this.serializersByClass.get(kClass);
        KSerializer serializer = null;
        Object candidate = entry != null ? entry.serializer : null;
        if (candidate instanceof KSerializer) {
            serializer = (KSerializer) candidate;
        }

        if (serializer != null) {
            composite.encodeOptionalElement(descriptor, 1, serializer, identifier.getParameters());
            composite.endStructure(descriptor);
        } else {
            ValueErrors.fail(
                    KClassLookup.kotlinClass(identifier.getClass()), "No serializer for ");
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    // Known algorithm OIDs with the serializers for their parameters
    static {
        // Static initializers run in textual order, so instance and its maps already exist when
        // these registrations run; RSA uses the null-parameters serializer, while X25519, X448,
        // Ed25519 and Ed448 use the absent-parameters one.
        ObjectId.Companion.getClass();
        instance.register("1.2.840.113549.1.1.1", KClassLookup.kotlinClass(RsaKeyAlgorithm.class), RsaKeyAlgorithm.INSTANCE, true);
        EcAlgorithmFactory ecFactory = EcAlgorithmFactory.INSTANCE;
        // EC, DH and DSA carry real parameters: each wraps its parameters serializer as nullable
        // and registers its own factory to receive the decoded value.
        instance.registerWithSerializer(
                "1.2.840.10045.2.1", KClassLookup.kotlinClass(EcKeyAlgorithm.class),
                SerializerUtils.nullable(EcKeyParameters.Companion.serializer()), ecFactory);
        DhAlgorithmFactory dhFactory = DhAlgorithmFactory.INSTANCE;
        instance.registerWithSerializer(
                "1.2.840.113549.1.3.1", KClassLookup.kotlinClass(DhKeyAlgorithm.class),
                SerializerUtils.nullable(DhParameters.Companion.serializer()), dhFactory);
        DsaAlgorithmFactory dsaFactory = DsaAlgorithmFactory.INSTANCE;
        instance.registerWithSerializer(
                "1.2.840.10040.4.1", KClassLookup.kotlinClass(DsaKeyAlgorithm.class), SerializerUtils.nullable(
                        DsaParameters.Companion.serializer()), dsaFactory);
        instance.register("1.3.101.110", KClassLookup.kotlinClass(X25519KeyAlgorithm.class), X25519KeyAlgorithm.INSTANCE,
                false);
        instance.register("1.3.101.111", KClassLookup.kotlinClass(X448KeyAlgorithm.class), X448KeyAlgorithm.INSTANCE,
                false);
        instance.register("1.3.101.112", KClassLookup.kotlinClass(Ed25519KeyAlgorithm.class), Ed25519KeyAlgorithm.INSTANCE,
                false);
        instance.register("1.3.101.113", KClassLookup.kotlinClass(Ed448KeyAlgorithm.class), Ed448KeyAlgorithm.INSTANCE,
                false);
    }
}
