package unnamed;

/** The shapes in effect ({@link Shapes}) under the nearby-devices panel's names: its signal bars' shape. */
public abstract class AppShapes {
    public CornerShape barShape;
}
