/*
 * Declares a single shared EmptyState instance that adds no behavior.
 */
package unnamed;

public final class NullObject extends EmptyState {
    public static final NullObject INSTANCE = new NullObject();

}
