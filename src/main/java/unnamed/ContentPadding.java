package unnamed;

/** The padding a scaffold gives its content ({@link PaddingSpec}). */
public interface ContentPadding {
}
