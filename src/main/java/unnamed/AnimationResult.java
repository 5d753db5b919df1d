/*
 * Immutable pair recording how an animation ended, as its end state and end reason, with a
 * toString that prints the reason first.
 */
package unnamed;

public final class AnimationResult {
    public final EndState endState;
    public final EndReason endReason;

    public AnimationResult(EndState item, EndReason item2) {
        endState = item;
        endReason = item2;
    }

    public final String toString() {
        return "AnimationResult(endReason=" + endReason + ", endState=" + endState + ')';
    }
}
