package unnamed;

/** The scope a disposable effect runs in (a plain stand-in for Compose's DisposableEffectScope). */
public final class ViewEvent {
    public static final ViewEvent INSTANCE = new ViewEvent();

    private ViewEvent() {
    }
}
