package unnamed;

import java.util.Map;

/** The entry set of a one-pair map under the name SingleEntryMap's set kind uses: a {@link MapEntrySetView}. */
public final class SingleEntrySetView extends MapEntrySetView {
    public SingleEntrySetView(Map map, Object[] entries) {
        super(map, entries);
    }
}
