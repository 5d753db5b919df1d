package unnamed;

/** The composition locals in effect ({@link LocalsMap}) as the screens name them. */
public interface CompositionScope extends java.util.Map<Object, Object> {
}
