package unnamed;

/**
 * The app's root content, which MainActivity sets on its window. Its block adds no nodes until
 * the screens join (screens issue).
 */
public abstract class AppContent {
    public static final ComposableLambda content = new ComposableLambda(1813475094, false, new DefaultContentLambda());
}
