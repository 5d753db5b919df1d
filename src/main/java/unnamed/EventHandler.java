/*
 * Single-method callback that receives each Event passed to onEvent.
 */
package unnamed;

public interface EventHandler {
    void onEvent(Event event);
}
