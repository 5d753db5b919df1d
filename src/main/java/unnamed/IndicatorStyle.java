/*
 * Contract for indicator styles: implementers supply minimum, maximum and stroke width, while
 * scale 2, a packed 48-by-48 default size, spacing 16 and max value Float.MAX_VALUE are defaults.
 */
package unnamed;

public interface IndicatorStyle {
     default float getScale() {
        return 2.0f;
    }

     abstract long getMinimum();

     abstract long getMaximum();

     default long getDefaultSize() {
        return SizeUtils.packSize(48.0f, 48.0f);
    }

     default float getMaxValue() {
        return Float.MAX_VALUE;
    }

     default float getSpacing() {
        return 16.0f;
    }

     abstract float getStrokeWidth();
}
