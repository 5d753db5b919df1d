package unnamed;

/** Describes a timeline for {@link TimelineBase}; the first commit reads none of its parts. */
public final class TimelineBuilder {
}
