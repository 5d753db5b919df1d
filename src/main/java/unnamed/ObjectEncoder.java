package unnamed;

/** The telemetry encoders' name for {@link ValueEncoder}. */
public interface ObjectEncoder extends ValueEncoder {
}
