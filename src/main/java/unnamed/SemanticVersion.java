/*
 * Passes three ints to OperationBase; RELEASE is one shared instance built from 1, 0, 2.
 */
package unnamed;

public final class SemanticVersion extends OperationBase {
    public static final SemanticVersion RELEASE = new SemanticVersion(1, 0, 2);

    public SemanticVersion(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
