package unnamed;

/** An item an {@link ItemListener} is told of. */
public class ListItem {
}
