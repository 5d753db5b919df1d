package unnamed;

import java.util.Map;

/** The key set of a map over a {@link SingleElementCollection} of keys: a {@link SingleKeySetView}. */
public final class MapKeySetView extends SingleKeySetView {
    public MapKeySetView(Map map, SingleElementCollection keys) {
        super(map, keys);
    }
}
