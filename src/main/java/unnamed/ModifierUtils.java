/*
 * Helpers that chain modifier elements and materialize chains inside a composer. materialize
 * returns a chain unchanged when every element passes a predicate; otherwise it folds the chain
 * into a new one inside a composer group. The overloads first turn their argument into an
 * AnnotatedText chain. roundTripRect maps a layout's bounds into root coordinates and returns the
 * box around the mapped corners.
 */
package unnamed;

public abstract class ModifierUtils {

    public static final ComposableBlock defaultKey = new ComposableBlock(-1131826196, false, new BlockLambda((byte) 16));

    public static AnnotatedText appendModifier(AnnotatedText modifier, ModifierFactory factory) {
        return modifier.then(new ComposedElement(factory));
    }

    /** The modifier followed by the element. */
    public static AnnotatedText append(AnnotatedText modifier, AnnotatedText element) {
        return modifier.then(element);
    }

    public static final AnnotatedText materialize(ComposerHandle composer, Modifier2 modifier) {
        return materialize(composer, AnnotatedText.chain(modifier));
    }

    public static final AnnotatedText materialize(ComposerHandle composer, AnnotatedText uiMod) {
        // When every element passes the predicate there is nothing to materialize, so the chain is
        // returned as is and no group is opened.
        if (uiMod.all(new ElementPredicate((byte) 14))) { return uiMod; }

        ComposerImpl state = (ComposerImpl) composer;
        state.startGroup(1219399079);
        // The fold starts from ModifierRoot.EMPTY and rebuilds the chain element by element with
        // the composer state; startGroup and endGroup must stay paired around it.
        AnnotatedText modifiers = (AnnotatedText) uiMod.foldIn(ModifierRoot.EMPTY, new FoldLambda(state, (byte) 5));
        state.endGroup(false);

        return modifiers;
    }

    public static final AnnotatedText materializeComposed(ComposerHandle composer, Modifier2 modifier) {
        return materializeComposed(composer, AnnotatedText.chain(modifier));
    }

    /** A Kotlin element as a one-element chain, materialized. */
    public static final AnnotatedText materializeComposed(ComposerHandle composer, androidx.compose.ui.node.ModifierNodeElement element) {
        return materializeComposed(composer, AnnotatedText.of(element));
    }

    public static final AnnotatedText materializeComposed(ComposerHandle composer, AnnotatedText modifier) {

        ComposerImpl state = (ComposerImpl) composer;
        // This replaceable group wraps materialize, which may open its own inner group.
        state.startReplaceableGroup(439770924);
        AnnotatedText modifiers = materialize(state, modifier);
        state.endGroup(false);

        return modifiers;
    }

    // Maps the corners of the bounds into root coordinates
    public static final BoundsRect roundTripRect(LayoutCoords coordinates) {

        BoundsRect rect = LayoutBounds.boundsOf(coordinates, true);

        // All four corners are mapped and the result is their bounding box.
        long topLeft = coordinates.toRoot(rect.topLeft());
        float c1 = rect.right;

        float d1 = rect.bottom;
        // Each point is packed into a long, with x's raw float bits in the high 32 bits and y's in
        // the low 32, masked so that a negative y cannot spill into the high half; for example,
        // (1.0, 2.0) packs as 0x3F800000_40000000.
        long bottomRight = coordinates.toRoot((long) Float.floatToRawIntBits(c1) << 32 | Float.floatToRawIntBits(d1) & 4294967295L);
        long topRight = coordinates.toRoot((long) Float.floatToRawIntBits(c1) << 32 | Float.floatToRawIntBits(rect.top) & 4294967295L);
        long bottomLeft = coordinates.toRoot((long) Float.floatToRawIntBits(rect.left) << 32 | Float.floatToRawIntBits(d1) & 4294967295L);

        // Unpacking reverses the packing: shift right by 32 for x, and keep the low 32 bits for y.
        float x1 = Float.intBitsToFloat((int) (topLeft >> 32));
        float y1 = Float.intBitsToFloat((int) (topLeft & 4294967295L));
        float x2 = Float.intBitsToFloat((int) (bottomRight >> 32));
        float y2 = Float.intBitsToFloat((int) (bottomRight & 4294967295L));
        float x3 = Float.intBitsToFloat((int) (topRight >> 32));
        float y3 = Float.intBitsToFloat((int) (topRight & 4294967295L));
        float x4 = Float.intBitsToFloat((int) (bottomLeft >> 32));
        float y4 = Float.intBitsToFloat((int) (bottomLeft & 4294967295L));

        // Taking the min and max over all four mapped corners keeps the box right when the mapping
        // rotates or flips the rectangle.
        float left = Math.min(Math.min(x1, x2), Math.min(x3, x4));
        float top = Math.min(Math.min(y1, y2), Math.min(y3, y4));

        float right = Math.max(Math.max(x1, x2), Math.max(x3, x4));
        float bottom = Math.max(Math.max(y1, y2), Math.max(y3, y4));

        return new BoundsRect(left, top, right, bottom);
    }
}
