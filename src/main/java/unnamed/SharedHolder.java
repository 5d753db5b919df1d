/*
 * DEFAULT is one shared ValueCell(0); createInstance makes a new no-argument ValueCell per call.
 */
package unnamed;

public abstract class SharedHolder {
    public static final ValueCell DEFAULT = new ValueCell(0);

    public static final ValueCell createInstance() {
        return new ValueCell();
    }
}
