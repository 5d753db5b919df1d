package unnamed;

/** The result of measuring a layout (Compose's MeasureResult). */
public interface ResultValue {
}
