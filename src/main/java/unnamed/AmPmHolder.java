package unnamed;

/**
 * Holder of a time's hour and AM/PM fields, which may be unset (null).
 */
public interface AmPmHolder {
    Integer getHour();

    void setHour(Integer hour);

    /** The AM/PM marker, or null when unset. */
    m6 b();

    /** Sets the AM/PM marker. */
    void o(m6 marker);
}
