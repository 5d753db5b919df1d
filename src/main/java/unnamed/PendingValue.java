package unnamed;

/** A value a suspended call keeps in its frame until it resumes. */
public final class PendingValue {
    public Object value;
}
