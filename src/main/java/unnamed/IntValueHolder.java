/*
 * Abstract base holding one int set at construction.
 */
package unnamed;

public abstract class IntValueHolder {
    public final int value;

    public IntValueHolder(int value) {
        this.value = value;
    }
}
