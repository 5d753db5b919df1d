package unnamed;

import java.util.ArrayList;

/** The value a {@link ValueHolder} wraps, told apart by kind; kind 27 holds a list of entries. */
public class HolderValue {
    public final byte kind;
    public Object value;

    public HolderValue(byte kind) {
        this.kind = kind;
        this.value = kind == 27 ? new ArrayList<>() : null;
    }
}
