/*
 * Contract for placing children: arrange fills in positions, and spacing defaults to zero.
 */
package unnamed;

public interface Arrangement {
    default float getSpacing() {
        return 0.0f;
    }

    void arrange(ResultFactory resultFactory, int i, int[] iArr, LayoutDirection layoutDirection, int[] iArr2);
}
