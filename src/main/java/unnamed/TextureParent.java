package unnamed;

import java.util.Map;

/** A live map whose keys a {@link TextureBase} walks. */
public interface TextureParent extends Map {
}
