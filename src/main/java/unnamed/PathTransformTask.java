/*
 * Runs a deferred computation over three captured objects and a size, chosen by opcode. Opcode 0
 * scales the size, converts it through the CanvasState and asks the PathDrawer for a result. Every
 * other opcode rebuilds the PaintConfig's path with a FillMode derived from the RotationState
 * step. It then rotates the path by an angle tied to that step, using offsets of half the size,
 * and advances the step modulo 3, so successive calls cycle through three orientations.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

import java.io.Serializable;

public final class PathTransformTask implements Provider2 {
    public final byte opcode;
    public final Object first;
    public final Serializable second;
    public final Object third;
    public final float size;

    /**
     * first, second and third are cast to different types depending on the opcode, so their
     * runtime types must match the opcode that will be used.
     */
    public PathTransformTask(Object first, Serializable second, Object third, float size, byte opcode) {
        this.opcode = opcode;
        this.first = first;
        this.second = second;
        this.third = third;
        this.size = size;
    }

    @Override
    public final Object invoke() {
        Object first;
        Serializable second;
        Object third;
        byte opcode;
        float size;

        opcode = this.opcode;
        size = this.size;
        third = this.third;
        second = this.second;
        first = this.first;


        switch (opcode) {
            case 0: {
                PathDrawer pathDrawer = (PathDrawer) first;
                ScaleProvider sizeProvider = (ScaleState) second;
                CanvasState canvasState = (CanvasState) third;
                float scale = sizeProvider.a();
                // The scale is offset by 0.5 before it multiplies the size; for example, size 10
                // and scale 1.0 give 15.0.
                float pixelSize = size * (scale + 0.5f);
                float basePixelSize = canvasState.W(pixelSize);
                return pathDrawer.a(basePixelSize, canvasState);
            }
            default: {
                PaintConfig paint = (PaintConfig) first;
                RotationState variant = (RotationState) second;
                DrawContext context = (DrawContext) third;

                final int fillModeIndex = FillMode.i;

                int variantIndex = variant.step;
                PaintHolder currentPaint = context.g;
                currentPaint.getClass();

                // The FillMode is chosen from the step before the step is incremented at the end,
                // so the fill and the angle come from the same step value.
                FillMode fillModeFromRotationStep = RotationMapper.b(variantIndex);
                PathHolder path = paint.a;
                ShapeRenderer drawable = paint.b;
                float widthPixels = paint.c;
                path.i();
                path.j(1);
                drawable.w(path, widthPixels, fillModeFromRotationStep);
                currentPaint.a.getClass();

                int step = variant.step;
                // Steps 0, 1 and 2 map to 0, -90 and 90 degrees; any other step falls through to
                // 180.
                float angle = 180.0f;
                if (step == 0) {
                    angle = 0.0f;
                } else if (step == 1) {
                    angle = -90.0f;
                } else if (step == 2) {
                    angle = 90.0f;
                }

                float barrierX = size / 2.0f;
                float barrierY = size / 2.0f;
                // Both halves are size/2. The x bits go in the low 32 bits and the y bits in the
                // high 32; for example, size 20 packs the pair (10.0f, 10.0f).
                long rawBarrierX = Float.floatToRawIntBits(barrierX);
                long rawBarrierY = Float.floatToRawIntBits(barrierY);
                long combinedBarrier = rawBarrierX & 0xFFFFFFFFL;
                combinedBarrier = combinedBarrier | (rawBarrierY << 32);

                long combinedBits = combinedBarrier;
                // The XOR flips the sign bit of each packed float, producing (-size/2, -size/2).
                // This negated pair is passed to k before the matrix transform and the original
                // pair after it, so the two calls bracket the rotation.
                long normalizedBarrier = combinedBits ^ 0x8000000080000000L;
                long barrierBits = normalizedBarrier;
                path.k(barrierBits);

                float[] matrix = MatrixUtil.a();
                MatrixUtil.e(matrix, angle);
                Matrix nativeMatrix = path.d;
                // The native Matrix is created on first use and cached on the path, so later calls
                // reuse it.
                if (nativeMatrix == null) {
                    nativeMatrix = new Matrix();
                    path.d = nativeMatrix;
                }
                m97.a(nativeMatrix, matrix);
                Path androidPath = path.a;
                Matrix matrixToApply = path.d;
                matrixToApply.getClass();
                androidPath.transform(matrixToApply);
                path.k(combinedBits);


                // The step advances 0 → 1 → 2 → 0. This mutates the shared RotationState, so the
                // next invoke uses the next orientation.
                int nextStep = variant.step + 1;
                nextStep %= 3;
                variant.step = nextStep;
                return path;
            }
        }
    }
}
