package unnamed;

/** Something that can be matched against a byte. */
public interface ByteHolder {
    boolean matches(byte value);
}
