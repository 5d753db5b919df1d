package unnamed;

/**
 * A type as seen by reflection, such as a callable's return type.
 */
public interface ReflectedType {
}
