/*
 * A ScopedElement singleton tagged "<skip trace>" that keeps one scope. mergeScopes starts from
 * ScopeMap.EMPTY, so it returns the stored scope when that scope is not EMPTY and EMPTY otherwise.
 */
package unnamed;

import java.util.Set;
import java.util.UUID;

public final class SkipTraceKey extends ScopedElement {

    public final ScopeNode scope;

    public static final SkipTraceKey INSTANCE;

    public SkipTraceKey(String type, UUID gridId, String tag, ScopeNode scope, ScopeOptions options) {
        super(type, gridId, tag, options);
        // The scope's content must be non-null before the scope is stored.
        Preconditions3.checkNotNull(scope.content);
        this.scope = scope;

    }

    @Override
    public final ScopeNode mergeScopes() {
        ScopeNode target = ScopeMap.EMPTY;
        ScopeNode laneScopes = this.scope;
        if (laneScopes != ScopeMap.EMPTY) {
            if (target == ScopeMap.EMPTY) {
                target = laneScopes;
            } else {
                // Collects the distinct scopes and counts the bindings along each one's parent
                // chain to size a single map.
                Set merged = SetFactory.of(new Object[]{laneScopes, target}, 2);
                if (merged.isEmpty()) {
                    target = ScopeMap.EMPTY;
                } else if (merged.size() == 1) {
                    target = (ScopeNode) merged.iterator().next();
                } else {
                    int total = 0;

                    for (ScopeNode map : (Set<ScopeNode>) merged) {
                        do {

                            total += map.bindings.size;
                            map = map.parent;

                        } while (map != null);
                    }

                    if (total == 0) {
                        target = ScopeMap.EMPTY;
                    } else {
                        IndexedMap builder = new IndexedMap(total);

                        for (ScopeNode map : (Set<ScopeNode>) merged) {

                            do {
                                int i = 0;

                                while (true) {
                                    if (i >= map.bindings.size) {
                                        map = map.parent;
                                        break;
                                    }

                                    // Copies every binding into one IndexedMap. A key that appears
                                    // twice fails the argument check with "Duplicate bindings".
                                    boolean x = builder.put((BindingKey) map.bindings.keyAt(i), map.bindings.valueAt(i)) != null;

                                    Preconditions3.checkArgument(!x, "Duplicate bindings: %s", map.bindings.keyAt(i));
                                    ++i;
                                }
                            } while (map != null);
                        }


                        target = new ScopeMap(null, builder).build();
                    }
                }
            }
        }

        return target;
    }

    static {
        UUID uuid;
        // Uses a fresh random UUID, with a tag derived from it by nameOf, so the id differs on
        // each class load.
        INSTANCE = new SkipTraceKey("<skip trace>", uuid = UUID.randomUUID(), ScopedElement.nameOf(uuid), ScopeMap.EMPTY, ScopeFactory.create());
    }

}
