/*
 * Animation-state timeline built entirely by TimelineBase from a builder.
 */
package unnamed;

public final class AnimationState extends TimelineBase {
    public AnimationState(TimelineBuilder builder) {
        super(builder);
    }
}
