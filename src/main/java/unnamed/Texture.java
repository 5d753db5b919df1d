package unnamed;

/** One step of the path a {@link TextureBase} walks down a map's nodes. */
public interface Texture {
}
