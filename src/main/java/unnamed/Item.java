package unnamed;

/** A value a {@link TwoArgCallback} receives. */
public class Item {
    /** What the item carries. */
    public Object payload;
}
