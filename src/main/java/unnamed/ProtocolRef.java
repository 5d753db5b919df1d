package unnamed;

/** Compose's HapticFeedback: plays a haptic effect of a type. */
public interface ProtocolRef extends Extras {
    void performHapticFeedback(int type);
}
