package unnamed;

/** A remembered value told when it enters and leaves the composition (Compose's RememberObserver). */
public interface RememberObserver {
    void onRemembered();

    void onForgotten();
}
