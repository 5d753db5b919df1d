package unnamed;

/** A node setter ({@link EmptyMarker}) as the screens name it. */
public interface NodeSetter extends hh0 {
}
