package unnamed;

/** The payload of a {@link p56}. */
public class mk5 {
}
