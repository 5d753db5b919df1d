/*
 * Holds a rectangle as four final float edges, compares two rectangles edge by edge and prints
 * them in left, top, right, bottom order.
 */
package unnamed;

/** A rectangle in pixels, with float edges. */
public final class Rect {
    public static final Rect EMPTY = new Rect(0f, 0f, 0f, 0f);

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Rect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Rect && ((Rect) o).left == left && ((Rect) o).top == top
                && ((Rect) o).right == right && ((Rect) o).bottom == bottom;
    }

    @Override
    public int hashCode() {
        // Hashes the four edges in the same order that equals compares them.
        return java.util.Arrays.hashCode(new float[]{left, top, right, bottom});
    }

    @Override
    public String toString() {
        return "Rect(" + left + ", " + top + ", " + right + ", " + bottom + ")";
    }
}
