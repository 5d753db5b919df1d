/*
 * Maps a ShapeKey to a shape. It reads the ShapeScheme provided through the DEFAULT_STYLE
 * composition local and returns one of its slots, a fixed shape, or a copy with some arguments set
 * to PercentUnits.defaultAlignment. localShapes refers to the same key object as DEFAULT_STYLE.
 */
package unnamed;

public abstract class StyleResolver {
    public static final CompositionLocalKey DEFAULT_STYLE;
    public static final CompositionLocalKey localShapes;

    static {
        SerializerFactory serializerFactory = new SerializerFactory((byte) 8);
        DEFAULT_STYLE = new CompositionLocalKey(serializerFactory, (byte) 1);
        // Both fields hold one instance, so consuming either key reads the same value.
        localShapes = DEFAULT_STYLE;
    }

    /**
     * Shared by ordinals 3, 5 and 11 to derive a variant of extraLarge, extraSmall or large. It
     * passes null for the first two arguments and the default unit for the next two.
     */
    public static CornerShape wrapTextStyle(CornerShape base) {
        ThemeKey unit = PercentUnits.defaultAlignment;
        return CornerShape.copy(base, null, null, unit, unit, 3);
    }

    public static final ShapeSpec resolveTextStyle(ShapeKey type, ComposeContext composer) {
        ShapeScheme shapes = (ShapeScheme) ((ComposerImpl) composer).consume(DEFAULT_STYLE);
        int ordinal = type.ordinal();
        // The branches follow enum ordinals, so reordering ShapeKey constants changes which shape
        // each key gets.
        return switch (ordinal) {
            case 0 -> shapes.extraExtraLarge;
            case 1 -> shapes.extraLarge;
            case 2 -> shapes.extraLargeIncreased;
            case 3 -> wrapTextStyle(shapes.extraLarge);
            case 4 -> shapes.extraSmall;
            case 5 -> wrapTextStyle(shapes.extraSmall);
            case 6 -> CircleShapes.full;
            case 7 -> shapes.large;
            // Ordinals 8 and 10 both copy large but set different argument pairs: the first and
            // fourth with 6, or the second and third with 9.
            case 8 -> {
                ThemeKey unit = PercentUnits.defaultAlignment;
                yield CornerShape.copy(shapes.large, unit, null, null, unit, 6);
            }
            case 9 -> shapes.largeIncreased;
            case 10 -> {
                ThemeKey unit = PercentUnits.defaultAlignment;
                yield CornerShape.copy(shapes.large, null, unit, unit, null, 9);
            }
            case 11 -> wrapTextStyle(shapes.large);
            case 12 -> shapes.medium;
            case 13 -> RectangleShapes.rectangle;
            case 14 -> shapes.small;
            default -> {
                // Any ordinal above 14 goes to unreachable().
                Preconditions4.unreachable();
                yield null;
            }
        };
    }
}
