/*
 * Restart block the composer calls to recompose the drag handle. It keeps every argument of the
 * earlier render call and passes them back to BottomSheetDragHandle.render with the new composer.
 */
package unnamed;

/** The drag handle's restart block: renders it again with the same arguments. */
public final class DragHandleRecompose implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final BottomSheetDragHandle owner;
    private final AnnotatedText modifier;
    private final float width;
    private final float height;
    private final CornerSize shape;
    private final long color;
    private final int changed;

    public DragHandleRecompose(BottomSheetDragHandle owner, AnnotatedText modifier, float width, float height, CornerSize shape, long color, int changed) {
        this.owner = owner;
        this.modifier = modifier;
        this.width = width;
        this.height = height;
        this.shape = shape;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The stored flags get bit value 1 set before Bits.normalize, and the composer's second
        // argument is not used.
        owner.render(modifier, width, height, shape, color, (Composer) composer, Bits.normalize(changed | 1));
        return Unit.INSTANCE;
    }
}
