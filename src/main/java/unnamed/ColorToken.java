package unnamed;

/** A colour role of the scheme (Material's ColorSchemeKeyTokens): which colour it reads. */
public interface ColorToken {
    long of(ColorScheme scheme);
}
