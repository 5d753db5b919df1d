package unnamed;

import java.util.ArrayList;
import java.util.List;

/** What extensions install into; the kind tells the scope's role. */
public final class InstallScope {
    public final byte kind;
    public final List<Object> installed = new ArrayList<>();

    public InstallScope(byte kind) {
        this.kind = kind;
    }
}
