package unnamed;

/** A value the UI observes (a plain stand-in for Compose's MutableState). */
public interface ColorProvider {
    Object getValue();

    void setValue(Object value);
}
