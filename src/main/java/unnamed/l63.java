package unnamed;

/** An encoder whose one method is named a. */
public interface l63 {
    void a(Object value, Object context);
}
