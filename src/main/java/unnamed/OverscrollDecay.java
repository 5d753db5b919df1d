/*
 * Returns f minus min(0.3·f3, f3 − |f2|) when |f2| is at most f3, and f minus 0.3·f3 otherwise.
 */
package unnamed;

public final class OverscrollDecay implements DecayStrategy {
    @Override
    public final float computeOffset(float f, float f2, float f3) {
        float onStart = f + f2;
        byte b = 0;

        float abs = Math.abs(onStart - f);
        float f5 = 0.3F * f3 - 0.0F * abs;

        float onComplete;
        {
            if (abs <= f3) {
                onComplete = f5;
                b = 1;
            } else {
                onComplete = f5;
            }

            if (b == 1) {
                float f6 = f3 - onComplete;
                if (f6 < abs) {
                    // For example, with f=10, f2=4 and f3=5: 0.3·5 is 1.5, and 5−1.5=3.5 is below
                    // 4, so onComplete becomes 1 and the result is 9.
                    onComplete = f3 - abs;
                }
            }
        }
        return f - onComplete;
    }
}
