package unnamed;

/** A node setter ({@link EmptyMarker}) under its obfuscated name. */
public interface hh0 extends Function2 {
}
