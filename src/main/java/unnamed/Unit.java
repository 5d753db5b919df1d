package unnamed;

/** The value of a call that returns nothing, as Java-written coroutines return it. */
public final class Unit implements UnitValue, Unit2 {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
