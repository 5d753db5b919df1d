package unnamed;

/** Argument checks of strings. */
public final class StringChecks {
    private StringChecks() {
    }

    /** Throws IllegalArgumentException when value is null or empty. */
    public static void validate(String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
    }
}
