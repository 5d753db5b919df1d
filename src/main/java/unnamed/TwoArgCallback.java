/*
 * A callback that takes two Item values and returns nothing.
 */
package unnamed;

public interface TwoArgCallback {
    void accept(Item p1, Item p2);
}
