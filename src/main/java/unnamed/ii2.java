package unnamed;

/** The value type of {@link RetainedAnnotation}; the first commit names no constant of it. */
public enum ii2 {
}
