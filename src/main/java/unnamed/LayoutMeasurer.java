/*
 * Each method receives the children's measurables; measure takes packed constraints and returns
 * the layout result, while each intrinsic method returns one size given the other dimension.
 */
package unnamed;

import java.util.List;

/** Measures a layout's children (Compose's MeasurePolicy). */
public interface LayoutMeasurer {
    ResultValue measure_3p2s80s(LookupRequest scope, List measurables, long constraints);

    int minIntrinsicWidth(ResultSource scope, List measurables, int height);

    int minIntrinsicHeight(ResultSource scope, List measurables, int width);

    int maxIntrinsicWidth(ResultSource scope, List measurables, int height);

    int maxIntrinsicHeight(ResultSource scope, List measurables, int width);
}
