package unnamed;

/** A rounded-corner shape ({@link RoundedShape}) as the settings name it. */
public interface CornerShape {
}
