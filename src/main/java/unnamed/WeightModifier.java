package unnamed;

/** A row or column child's weight (Compose's LayoutWeightElement): its share of the free space. */
public class WeightModifier extends AnnotatedText {
    public final float weight;
    public final boolean fill;

    public WeightModifier(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    public String toString() {
        return "Weight(" + weight + ")";
    }
}
