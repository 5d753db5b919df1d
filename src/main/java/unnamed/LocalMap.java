package unnamed;

/** The composition locals in effect ({@link CompositionLocalMap}) under one of its names. */
public interface LocalMap extends java.util.Map<Object, Object> {
}
