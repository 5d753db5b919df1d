package unnamed;

/** The app's root content, which MainActivity sets on its window: the root screen (ContentDispatch kind 0). */
public abstract class AppContent {
    public static final ComposableLambda content = new ComposableLambda(1813475094, false, new ContentDispatch((byte) 0));
}
