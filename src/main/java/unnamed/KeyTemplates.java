/*
 * Builds a fixed set of key templates once, when the class loads. It makes AEAD key parameters
 * with key sizes 16 and 32, AES parameters for the hybrid key type with key sizes 16 and 32, and
 * two streaming keysets. It also makes three MAC templates from MacKeyTemplate.create with 12 or 8
 * and a key format. Each template is built in a fixed order inside one labelled block.
 */
package unnamed;

public abstract class KeyTemplates {

    /**
     * Any of these fields can be null when an earlier step in the static block failed.
     */
    public static final AeadKeyset aes128Gcm;
    public static final AeadKeyset aes256Gcm;
    public static final AesParams hybridKeyTemplate128;
    public static final AesParams hybridKeyTemplate256;
    public static final StreamKeyset streamKeyTemplate128;
    public static final StreamKeyset streamKeyTemplate256;
    public static final MacKeyTemplate macTemplate12;

    public static final MacKeyTemplate macTemplate12Alt;

    public static final MacKeyTemplate macTemplate8;

    public static final MacKeyTemplate defaultMacTemplate;

    static {
        KeyFormat alternateFormat = KeyFormat.ALTERNATE;
        OutputPrefixType outputPrefixType = OutputPrefixType.STANDARD;
        KeyFormat streamFormat = KeyFormat.STREAM;
        KeyType hybridKeyType = KeyType.HYBRID;
        KeyStorage aeadStorage = KeyStorage.AEAD;

        // The results stay in locals and are copied to the finals after the block, so each static
        // final is assigned exactly once whether or not a step failed.
        AeadKeyset aead128 = null;
        AeadKeyset aead256 = null;
        AesParams hybrid128 = null;
        AesParams hybrid256 = null;
        StreamKeyset stream128 = null;
        StreamKeyset stream256 = null;
        MacKeyTemplate mac12 = null;
        MacKeyTemplate mac12Alt = null;
        MacKeyTemplate mac8 = null;

        // The first failure is passed to Exceptions.handle; every template after it stays null.
        create:
        {
            try {
                // AEAD step (builder variant 1): default IV size, key size 16, default tag size,
                // storage variant AEAD.
                ParametersBuilder builder = new ParametersBuilder((byte) 1);
                builder.useDefaultIvSize();
                builder.setKeySize(16);
                builder.setDefaultTagSize();
                builder.variant = aeadStorage;
                aead128 = builder.buildKeyParams();
            } catch (Exception e) {
                Exceptions.handle(e);
                break create;
            }

            try {
                ParametersBuilder builder = new ParametersBuilder((byte) 1);
                builder.useDefaultIvSize();
                builder.setKeySize(32);
                builder.setDefaultTagSize();
                builder.variant = aeadStorage;
                aead256 = builder.buildKeyParams();
            } catch (Exception e) {
                Exceptions.handle(e);
                break create;
            }

            try {
                // Builder variant 0 with an explicit IV size of 16, the hybrid key type and
                // buildAesParams; the 256 step only changes the key size to 32.
                ParametersBuilder builder = new ParametersBuilder((byte) 0);
                builder.setIvSizeChecked(16);
                builder.setKeySize(16);
                builder.setDefaultTagSize();
                builder.variant = hybridKeyType;
                hybrid128 = builder.buildAesParams();
            } catch (Exception e) {
                Exceptions.handle(e);
                break create;
            }

            try {
                ParametersBuilder builder = new ParametersBuilder((byte) 0);
                builder.setIvSizeChecked(16);
                builder.setKeySize(32);
                builder.setDefaultTagSize();
                builder.variant = hybridKeyType;
                hybrid256 = builder.buildAesParams();
            } catch (Exception e) {
                Exceptions.handle(e);
                break create;
            }

            try {
                // Streaming keyset: key size 16, derived key size 32, segment size 16, nonce
                // prefix 16. The next step uses 32 for both the key size and the segment size.
                StreamKeysetBuilder builder = new StreamKeysetBuilder((byte) 6);
                builder.setKeySize(16);
                builder.setDerivedKeySize(32);
                builder.setCiphertextSegmentSize(16);
                builder.setNoncePrefixSize(16);
                builder.keyMaterialType = streamFormat;
                builder.outputPrefixType = outputPrefixType;
                stream128 = builder.build();
            } catch (Exception e) {
                Exceptions.handle(e);
                break create;
            }

            try {
                StreamKeysetBuilder builder = new StreamKeysetBuilder((byte) 6);
                builder.setKeySize(32);
                builder.setDerivedKeySize(32);
                builder.setCiphertextSegmentSize(32);
                builder.setNoncePrefixSize(16);
                builder.keyMaterialType = streamFormat;
                builder.outputPrefixType = outputPrefixType;
                stream256 = builder.build();
            } catch (Exception e) {
                Exceptions.handle(e);
                break create;
            }

            try {
                // The 12 template uses KeyFormat.PRIMARY; the later 12 and 8 templates use the
                // alternate format.
                mac12 = MacKeyTemplate.create(12, KeyFormat.PRIMARY);
            } catch (Exception e) {
                Exceptions.handle(e);
                break create;
            }

            try {
                mac12Alt = MacKeyTemplate.create(12, alternateFormat);
            } catch (Exception e) {
                Exceptions.handle(e);
                break create;
            }

            try {
                mac8 = MacKeyTemplate.create(8, alternateFormat);
            } catch (Exception e) {
                Exceptions.handle(e);
                break create;
            }
        }

        aes128Gcm = aead128;
        aes256Gcm = aead256;
        hybridKeyTemplate128 = hybrid128;
        hybridKeyTemplate256 = hybrid256;
        streamKeyTemplate128 = stream128;
        streamKeyTemplate256 = stream256;
        macTemplate12 = mac12;
        macTemplate12Alt = mac12Alt;
        macTemplate8 = mac8;
        // Same object as macTemplate8, so it is null whenever that step failed or was never
        // reached.
        defaultMacTemplate = macTemplate8;
    }
}
