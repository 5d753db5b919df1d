package unnamed;

/** The state of a back gesture (a plain stand-in for androidx's navigation-event state). */
public abstract class BackEventState {
}
