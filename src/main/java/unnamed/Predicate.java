package unnamed;

/** java.util.function.Predicate over any value, under its renamed name. */
public interface Predicate extends java.util.function.Predicate<Object> {
}
