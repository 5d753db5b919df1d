package unnamed;

/** A fill-max-size modifier (Compose's FillElement): the direction (0 both, 1 width, 2 height) and fraction filled. */
public class FillModifier extends AnnotatedText {
    public final int direction;
    public final float fraction;

    public FillModifier(int direction, float fraction) {
        this.direction = direction;
        this.fraction = fraction;
    }

    @Override
    public String toString() {
        return "Fill(" + direction + ", " + fraction + ")";
    }
}
