package unnamed;

/** Library base class of empty elements; it declares nothing that the first commit calls. */
public abstract class ElementBase {
}
