package unnamed;

/** Base of decorations: a default value, a weight and an optional extra value. */
public abstract class DecorationBase {
    public final Object defaultValue;
    public final int weight;
    public final Integer extra;

    public DecorationBase(Object defaultValue, int weight, Integer extra) {
        this.defaultValue = defaultValue;
        this.weight = weight;
        this.extra = extra;
    }
}
