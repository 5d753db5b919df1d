package unnamed;

/** A class the database configuration asks for: an auto-migration spec or a type converter. */
public interface PolymorphicDescriptor {
}
