package unnamed;

/** Where a component reports its interactions (a plain stand-in for Compose's MutableInteractionSource). */
public class InteractionTracker {
}
