package unnamed;

/** A hash function: bytes in, digest out. */
public interface HashFunction {
    Object invoke(Object message);
}
