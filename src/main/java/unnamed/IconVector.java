package unnamed;

/** An image vector ({@link ColorValue}) as the settings name it. */
public interface IconVector {
}
