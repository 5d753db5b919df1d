package unnamed;

/** A screen's density (Compose's Density) as a number of pixels per dp. */
public final class DeviceDensity implements CanvasState {
    public final float density;

    public DeviceDensity(float density) {
        this.density = density;
    }

    @Override
    public int toPx(float dp) {
        return Math.round(dp * density);
    }

    @Override
    public float toDp(int px) {
        return px / density;
    }
}
