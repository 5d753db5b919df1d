package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * An observable value (a plain stand-in for Compose's snapshot MutableState): a read during
 * composition subscribes the reading restart scope, and a write of another value recomposes it.
 */
public class SnapshotState implements ColorProvider, ObservableValue, MutableState2, o13 {
    final Set<ScopeUpdate> readers = new LinkedHashSet<>();
    private volatile Object value;

    public SnapshotState(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        ComposerImpl composer = ComposerImpl.current();
        if (composer != null) {
            synchronized (readers) {
                composer.recordRead(this);
            }
        }
        return value;
    }

    @Override
    public void setValue(Object value) {
        if (Objects.equals(this.value, value)) {
            return;
        }
        this.value = value;
        List<ScopeUpdate> scopes;
        synchronized (readers) {
            scopes = new ArrayList<>(readers);
            readers.clear();
        }
        for (ScopeUpdate scope : scopes) {
            scope.invalidate();
        }
    }

    @Override
    public String toString() {
        return "State(" + value + ")";
    }
}
