package unnamed;

/** {@link Unit} under the name some Java callers give it: the same instance. */
public interface UnitValue {
    UnitValue INSTANCE = Unit.INSTANCE;
}
