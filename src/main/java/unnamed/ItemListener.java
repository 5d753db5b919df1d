/*
 * Receives a callback for each ListItem added and each one removed.
 */
package unnamed;

public interface ItemListener {
    void onAdded(ListItem listItem);

    void onRemoved(ListItem listItem);
}
