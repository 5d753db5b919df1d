package unnamed;

/**
 * Holder of a time's hour field, which may be unset (null).
 */
public interface AmPmHolder {
    Integer getHour();

    void setHour(Integer hour);
}
