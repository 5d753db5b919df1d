package unnamed;

/**
 * A layer's transform (a plain stand-in for Compose's GraphicsLayerScope): its size as packed
 * floats, its scale and the packed origin the scale is applied around.
 */
public class LayoutScope {
    public long origin;
    public float scaleX = 1.0F;
    public float scaleY = 1.0F;
    public long transformOrigin = MarkdownTokens.packFloats(0.5F, 0.5F);

    public final void setScaleX(float scaleX) {
        this.scaleX = scaleX;
    }

    public final void setScaleY(float scaleY) {
        this.scaleY = scaleY;
    }

    public final void setTransformOrigin(long transformOrigin) {
        this.transformOrigin = transformOrigin;
    }
}
