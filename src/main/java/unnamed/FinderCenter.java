package unnamed;

/** A QR finder pattern's center: position, estimated module size and how often it was seen. */
public final class FinderCenter {
    public final float x;
    public final float y;
    public final float estimatedModuleSize;
    public final int count;

    public FinderCenter(float x, float y, float estimatedModuleSize, int count) {
        this.x = x;
        this.y = y;
        this.estimatedModuleSize = estimatedModuleSize;
        this.count = count;
    }
}
