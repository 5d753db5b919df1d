package unnamed;

/** Marks a value that carries no data of its own, only its type. */
public interface MarkerInterface {
}
