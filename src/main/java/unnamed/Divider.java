package unnamed;

/** Material's HorizontalDivider (a plain stand-in on the composer): a line node with its modifier. */
public class Divider {
    protected Divider() {
    }

    public static void render(float thickness, int changed, int defaults, long color, Composer composer, AnnotatedText modifier) {
        Spacing.spacer(composer, modifier);
    }
}
