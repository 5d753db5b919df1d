/*
 * Content lambda for the drag handle: when the composer invokes it, it emits one box layout node
 * sized to the stored width and height.
 */
package unnamed;

/** The drag handle's content: a box of its width and height. */
public final class DragHandleContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final float width;
    public final float height;

    public DragHandleContent(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The changed flags are not read, and the size modifier starts from the empty chain.
        LayoutNodes.emit((Composer) composer, ModifierFactories.size(AnnotatedText.EMPTY, width, height), BoxMeasurePolicy.DEFAULT, null, null);
        return Unit.INSTANCE;
    }
}
