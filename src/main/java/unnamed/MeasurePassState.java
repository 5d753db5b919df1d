/*
 * Phases of a measure and layout pass: measuring or laying out, each in a normal or lookahead
 * form, or idle.
 */
package unnamed;

public enum MeasurePassState {
    Measuring,
    LookaheadMeasuring,
    LayingOut,
    LookaheadLayingOut,
    Idle,
}
