/*
 * Timeline state built entirely by TimelineBase from the given builder.
 */
package unnamed;

public final class TimelineState extends TimelineBase {
    public TimelineState(TimelineBuilder builder) {
        super(builder);
    }
}
