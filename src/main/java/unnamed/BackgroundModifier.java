package unnamed;

/** A background modifier (Compose's BackgroundElement): a colour or a brush, drawn in a shape. */
public class BackgroundModifier extends AnnotatedText {
    public final long color;
    public final GradientBrush brush;
    public final ta4 shape;

    public BackgroundModifier(long color, GradientBrush brush, ta4 shape, int mask) {
        this.color = color;
        this.brush = brush;
        this.shape = shape;
    }

    @Override
    public String toString() {
        return "Background(" + ColorFormat.format(color) + ")";
    }
}
