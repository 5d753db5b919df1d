package unnamed;

/** Library base class of {@link ScopeHolder2}; it declares nothing that the first commit calls. */
public abstract class xv1 {
}
