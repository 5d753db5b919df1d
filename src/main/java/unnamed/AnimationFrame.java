package unnamed;

import androidx.compose.ui.unit.Density;

/** A layer's transform with its translation, alpha and density: the full {@link LayoutScope} (Compose's GraphicsLayerScope). */
public class AnimationFrame extends LayoutScope {
    public final Density density;
    public float translationX;
    public float translationY;
    public float alpha = 1.0F;

    public AnimationFrame(Density density) {
        this.density = density;
    }

    public final void setTranslationX(float translationX) {
        this.translationX = translationX;
    }

    public final void setTranslationY(float translationY) {
        this.translationY = translationY;
    }

    public final void setAlpha(float alpha) {
        this.alpha = alpha;
    }
}
