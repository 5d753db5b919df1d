package unnamed;

import java.util.AbstractList;

/** Stands in for protobuf's AbstractProtobufList: a repeated field that can be made immutable. */
public abstract class AbstractList2 extends AbstractList<Object> implements ProtoList {
    public boolean mutable = true;

    public final void ensureMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }
}
