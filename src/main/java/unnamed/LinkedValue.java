package unnamed;

/**
 * Value slot of an OrderedMapBuilder: the value plus the keys before and after it in insertion
 * order (OrderedMapBuilder.NONE at either end).
 */
public final class LinkedValue {
    public Object value;
    public Object previous;
    public Object next;

    public LinkedValue(Object value, Object previous, Object next) {
        this.value = value;
        this.previous = previous;
        this.next = next;
    }
}
