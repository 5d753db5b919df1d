package unnamed;

import java.util.AbstractList;

/** Stands in for protobuf's AbstractProtobufList as {@link ItemList} carries it: a list that can be made immutable. */
public abstract class AbstractProtocolList extends AbstractList<Object> implements ProtoList {
    public boolean isMutable = true;
}
