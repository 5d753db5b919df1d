package unnamed;

/** Library base class that DefaultKindImpl extends; it declares nothing that the first commit calls. */
public abstract class BaseKind {
}
