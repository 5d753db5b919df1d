package unnamed;

public final class ShapeDefaults {
    public static final EmptyMarker defaultShape = new EmptyMarker((byte) 11);
}
