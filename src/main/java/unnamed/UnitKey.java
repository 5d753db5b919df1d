package unnamed;

/**
 * A unit a length can be given in ({@link UnitKeys} lists them); {@link PercentUnits} holds them
 * as Material's corner shape tokens, in size order, and SerializerFactory builds Shapes of them.
 */
public interface UnitKey extends CornerShape {
}
