package unnamed;

/** A value a {@link TwoArgCallback} receives. */
public class Item {
}
