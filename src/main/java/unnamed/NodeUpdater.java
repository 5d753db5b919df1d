package unnamed;

/** A node setter ({@link EmptyMarker}) under another name. */
public interface NodeUpdater extends Function2 {
}
