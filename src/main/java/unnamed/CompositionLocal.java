package unnamed;

/** A composition local (a plain stand-in for Compose's CompositionLocal): its value where none is provided. */
public abstract class CompositionLocal {
    public abstract Object defaultValue();
}
