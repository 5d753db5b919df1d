/*
 * Defines six FieldType constants tagged 0 to 5, plus five KeyTypeEntry registrations. Each
 * registration pairs KeyData with a key class and a factory. Static fields initialise in
 * declaration order, so the constants and entries are built interleaved during class loading.
 */
package unnamed;

public final class FieldType {
  public static final FieldType TYPE_0 = new FieldType((byte) 0);
  public static final KeyTypeEntry AEAD =
      new KeyTypeEntry(KeyData.class, AeadCipher.class, new AeadKeyFactory((byte) 3));
  public static final FieldType TYPE_1 = new FieldType((byte) 1);
  public static final KeyTypeEntry AES_GCM =
      new KeyTypeEntry(KeyData.class, AesGcmKey.class, new AesGcmKeyFactory((byte) 13));
  public static final FieldType TYPE_2 = new FieldType((byte) 2);
  public static final KeyTypeEntry MAC =
      new KeyTypeEntry(KeyData.class, MacKey.class, new MacKeyFactory((byte) 15));
  public static final FieldType TYPE_3 = new FieldType((byte) 3);
  public static final KeyTypeEntry SIGNATURE =
      new KeyTypeEntry(KeyData.class, SignatureKey.class, new SignatureKeyFactory((byte) 15));
  public static final FieldType TYPE_4 = new FieldType((byte) 4);
  public static final FieldType TYPE_5 = new FieldType((byte) 5);
  public static final KeyTypeEntry HYBRID =
      new KeyTypeEntry(KeyData.class, HybridKey.class, new HybridKeyFactory((byte) 18));

  /**
   * FieldType does not override equals, so two instances with the same tag are still different
   * objects; the constants are meant to be compared by identity.
   */
  public final byte tag;

  public FieldType(byte tag) {
    this.tag = tag;
  }
}
