package unnamed;

/** {@link Unit} under another name some Java callers give it: the same instance. */
public interface Unit2 {
    Unit2 INSTANCE = Unit.INSTANCE;
}
