package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * A vector path (a plain stand-in for Compose's Path, as its AndroidPath): the platform path it
 * hands on to, and the matrix a transform reuses. Drawing scopes draw it.
 */
public class PathHolder {
    public final Path a = new Path();
    public Matrix d;

    public void reset() {
        a.reset();
    }

    public void rewind() {
        a.rewind();
    }

    /** Compose's PathFillType: 0 non-zero, 1 even-odd. */
    public void setFillType(int fillType) {
        a.setFillType(fillType == 1 ? Path.FillType.EVEN_ODD : Path.FillType.WINDING);
    }

    /** Adds the other path shifted by the packed offset (x in the high 32 bits). */
    public void addPath(PathHolder other, long offset) {
        a.addPath(other.a, Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) offset));
    }

    /** Sets this path to the operation (0 difference, 1 intersect, 2 union, 3 xor, 4 reverse difference) of the two. */
    public boolean combine(PathHolder first, PathHolder second, int operation) {
        return a.op(first.a, second.a, Path.Op.values()[operation]);
    }

    public BoundsRect getBounds() {
        RectF bounds = new RectF();
        a.computeBounds(bounds, true);
        return new BoundsRect(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    /** reset under its short name. */
    public void i() {
        reset();
    }

    /** setFillType under its short name. */
    public void j(int fillType) {
        setFillType(fillType);
    }

    /** Moves the path by the packed offset. */
    public void k(long offset) {
        a.offset(Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) offset));
    }

    public static void addRect(PathHolder path, BoundsRect rect) {
        path.a.addRect(rect.left, rect.top, rect.right, rect.bottom, Path.Direction.CCW);
    }

    /** Adds the round rectangle; each packed corner radius holds x high and y low. */
    public static void addRoundRect(PathHolder path, RectData rect) {
        long[] corners = {rect.topLeftRadius, rect.topRightRadius, rect.bottomRightRadius, rect.bottomLeftRadius};
        float[] radii = new float[8];
        for (int i = 0; i < 4; i++) {
            radii[2 * i] = Float.intBitsToFloat((int) (corners[i] >> 32));
            radii[2 * i + 1] = Float.intBitsToFloat((int) corners[i]);
        }
        path.a.addRoundRect(rect.left, rect.top, rect.right, rect.bottom, radii, Path.Direction.CCW);
    }
}
