package unnamed;

import java.util.Map;

/**
 * Read-only map whose contents never change; every mutator throws
 * UnsupportedOperationException.
 */
public interface FrozenMap extends Map {
}
