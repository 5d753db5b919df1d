package unnamed;

/** The shapes in effect ({@link Shapes}) under the nearby-devices panel's names: its signal bars' shape. */
public abstract class AppShapes extends ShapeScheme {
    public CornerShape barShape;

    protected AppShapes(CornerShape extraSmall, CornerShape small, CornerShape medium, CornerShape large, CornerShape largeIncreased,
            CornerShape extraLarge, CornerShape extraLargeIncreased, CornerShape extraExtraLarge) {
        super(extraSmall, small, medium, large, largeIncreased, extraLarge, extraLargeIncreased, extraExtraLarge);
    }
}
