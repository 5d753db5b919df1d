package unnamed;

/** The owner a {@link p56} names. */
public interface az5 {
}
