package unnamed;

/** The properties of a drawing layer that a graphics-layer block sets (Compose's GraphicsLayerScope). */
public class LayerScope {
    /** The layer's size, width and height packed in a long. */
    public long size;
    public float scaleY = 1f;
    public long transformOrigin = TransformOrigins.of(0.5f, 0.5f);

    public void setScaleY(float scaleY) {
        this.scaleY = scaleY;
    }

    public void setTransformOrigin(long transformOrigin) {
        this.transformOrigin = transformOrigin;
    }
}
