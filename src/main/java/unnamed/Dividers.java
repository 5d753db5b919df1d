/*
 * Builds the settings list's fixed items once, as static composable constants. Each pairs one kind
 * of ScreenContentLambda or UiLambda with its own integer key inside a ComposableLambda. Nothing
 * here draws: the kind decides what the wrapped lambda shows, and divider forwards straight to
 * Divider.render.
 */
package unnamed;

/**
 * The settings list's fixed items between its sections (spacers and section titles, kinds of
 * {@link ScreenContentLambda} and {@link UiLambda}), and the divider under another name.
 */
public final class Dividers {
    /**
     * Each ScreenContentLambda item's key is 1395916800 plus its kind, so DIVIDER_A with kind 14
     * gets 1395916814; a new item needs a key no other item uses.
     */
    public static final ComposableLambda DIVIDER_A = new ComposableLambda(1395916814, false, new ScreenContentLambda((byte) 14));
    public static final ComposableLambda DIVIDER_B = new ComposableLambda(1395916816, false, new ScreenContentLambda((byte) 16));
    public static final ComposableLambda DIVIDER_C = new ComposableLambda(1395916819, false, new ScreenContentLambda((byte) 19));
    public static final ComposableLambda DIVIDER_D = new ComposableLambda(1395916825, false, new ScreenContentLambda((byte) 25));
    public static final ComposableLambda DIVIDER_E = new ComposableLambda(1395916826, false, new ScreenContentLambda((byte) 26));
    public static final ComposableLambda DIVIDER_F = new ComposableLambda(1395916827, false, new ScreenContentLambda((byte) 27));
    public static final ComposableLambda DIVIDER_G = new ComposableLambda(1395916828, false, new ScreenContentLambda((byte) 28));
    public static final ComposableLambda DIVIDER_H = new ComposableLambda(1395916829, false, new ScreenContentLambda((byte) 29));
    /**
     * UiLambda items count from 1395982336 instead, so kind 1 gets 1395982337 and the two runs of
     * keys stay apart.
     */
    public static final ComposableLambda DIVIDER_I = new ComposableLambda(1395982337, false, new UiLambda((byte) 1));
    public static final ComposableLambda DIVIDER_J = new ComposableLambda(1395916818, false, new ScreenContentLambda((byte) 18));
    public static final ComposableLambda DIVIDER_K = new ComposableLambda(1395982336, false, new UiLambda((byte) 0));
    public static final ComposableLambda DIVIDER_L = new ComposableLambda(1395916822, false, new ScreenContentLambda((byte) 22));
    public static final ComposableLambda DIVIDER_M = new ComposableLambda(1395982338, false, new UiLambda((byte) 2));
    public static final ComposableLambda DIVIDER_N = new ComposableLambda(1395982339, false, new UiLambda((byte) 3));
    public static final ComposableLambda DIVIDER_O = new ComposableLambda(1395982340, false, new UiLambda((byte) 4));
    public static final ComposableLambda DIVIDER_P = new ComposableLambda(1395982341, false, new UiLambda((byte) 5));
    public static final ComposableLambda DIVIDER_Q = new ComposableLambda(1395982342, false, new UiLambda((byte) 6));
    public static final ComposableLambda DIVIDER_R = new ComposableLambda(1395982343, false, new UiLambda((byte) 7));
    public static final ComposableLambda DIVIDER_S = new ComposableLambda(1395982344, false, new UiLambda((byte) 8));

    /**
     * There are no instances: the items are static and built once when the class loads, so every
     * caller gets the same lambda objects.
     */
    private Dividers() {
    }

    /** Material's HorizontalDivider under another name ({@link Divider#render}). */
    public static void divider(float thickness, int changed, int defaults, long color, Composer composer, AnnotatedText modifier) {
        // Passes all six arguments through unchanged and in the same order, so callers of either
        // name get identical output.
        Divider.render(thickness, changed, defaults, color, composer, modifier);
    }
}
