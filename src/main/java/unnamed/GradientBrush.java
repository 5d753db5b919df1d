package unnamed;

import java.util.List;

/** A linear gradient brush (Compose's Brush.linearGradient): its colours, stops, start and end offsets. */
public final class GradientBrush {
    public final List colors;
    public final List stops;
    public final long start;
    public final long end;

    public GradientBrush(List colors, List stops, long start, long end, int tileMode) {
        this.colors = colors;
        this.stops = stops;
        this.start = start;
        this.end = end;
    }
}
