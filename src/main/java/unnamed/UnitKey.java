package unnamed;

/** A unit a length can be given in ({@link UnitKeys} lists them). */
public interface UnitKey {
}
