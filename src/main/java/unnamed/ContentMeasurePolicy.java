package unnamed;

import java.util.List;

/** Measures a layout whose content comes in several lists (Compose's MultiContentMeasurePolicy). */
public interface ContentMeasurePolicy {
    ResultValue measure(LookupRequest scope, List measurables, long constraints);

    int minIntrinsicWidth(ResultSource scope, List measurables, int height);

    int minIntrinsicHeight(ResultSource scope, List measurables, int width);

    int maxIntrinsicWidth(ResultSource scope, List measurables, int height);

    int maxIntrinsicHeight(ResultSource scope, List measurables, int width);
}
