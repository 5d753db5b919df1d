/*
 * Declares a RenderTarget that also takes a ScreenState to render.
 */
package unnamed;

public interface ScreenRenderer extends RenderTarget {
    void render(ScreenState state);
}
