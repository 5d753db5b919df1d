package unnamed;

/** Changes how a text element is shown (Compose's VisualTransformation), here as a change of its modifier. */
public final class VisualTransform {
    public final ContentLambda transform;

    public VisualTransform(ContentLambda transform) {
        this.transform = transform;
    }
}
