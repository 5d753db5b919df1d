package unnamed;

/** Something that is on or off. */
public interface FlagSource {
    boolean isEnabled();
}
