package unnamed;

/** Base of the timelines a {@link TimelineBuilder} describes; it keeps the builder. */
public abstract class TimelineBase {
    public final TimelineBuilder builder;

    public TimelineBase(TimelineBuilder builder) {
        this.builder = builder;
    }
}
