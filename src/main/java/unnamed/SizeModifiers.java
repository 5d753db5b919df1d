/*
 * Passes size and padding calls on to ModifierDefaults, ModifierFactories and PaddingModifiers,
 * first turning mask bits that mark defaulted arguments into concrete values. Several fields and
 * methods are aliases of one another.
 */
package unnamed;

/** Compose's size and padding factories (a plain stand-in), with the members their callers use. */
public final class SizeModifiers {
    /** fillMaxWidth, fillMaxSize and fillMaxHeight. */
    public static final FillModifier FILL_WIDTH = ModifierDefaults.FillMaxWidth;
    /**
     * FILL_MAX_WIDTH, and FILL_SIZE below, are the same instances as FILL_WIDTH and FILL_MAX_SIZE.
     */
    public static final FillModifier FILL_MAX_WIDTH = FILL_WIDTH;
    public static final FillModifier FILL_MAX_SIZE = new FillModifier(0, 1f);
    public static final FillModifier FILL_MAX_HEIGHT = ModifierDefaults.FillMaxHeight;
    public static final FillModifier FILL_SIZE = FILL_MAX_SIZE;

    public static AnnotatedText width(Modifier2 modifier, float width) {
        return ModifierDefaults.width(modifier, width);
    }

    public static AnnotatedText size(Object modifier, float size) {
        // Casts to Modifier2, so a modifier of another type fails here; the Modifier2 overload
        // below calls the same ModifierDefaults.size.
        return ModifierDefaults.size((Modifier2) modifier, size);
    }

    /** widthIn(min, max); mask bits 0 and 1 leave that bound unset. */
    public static AnnotatedText widthIn(Object modifier, float min, float max, int mask) {
        // NaN marks an unset bound: mask 2 keeps min and passes NaN for max, and mask 3 leaves
        // both unset.
        return ModifierDefaults.widthIn((Modifier2) modifier, (mask & 1) != 0 ? Float.NaN : min, (mask & 2) != 0 ? Float.NaN : max);
    }

    /** PaddingValues() with its defaulted sides (the mask's bits) at 0 dp: no padding. */
    public static PaddingSpec defaultPadding(int defaultMask) {
        return new PaddingSpec(0f, 0f, 0f, 0f);
    }

    /** Modifier.padding(horizontal, vertical); the mask's bits leave those sides at 0 dp. */
    public static AnnotatedText padding(AnnotatedText modifier, float horizontal, float vertical, int defaultMask) {
        // With defaultMask 1, horizontal 8 and vertical 4, h becomes 0 and the call gets 0, 4, 0,
        // 4, since h fills the first and third places.
        float h = (defaultMask & 1) != 0 ? 0f : horizontal;
        float v = (defaultMask & 2) != 0 ? 0f : vertical;
        return ModifierFactories.padding(modifier, h, v, h, v);
    }

    /** Modifier.padding(start, top, end, bottom); a side whose mask bit (1, 2, 4, 8) is set takes 0. */
    public static AnnotatedText padding(Modifier2 modifier, float start, float top, float end, float bottom, int mask) {
        // Mask 5 zeroes start and end and keeps top and bottom; mask 0 uses all four values as
        // given.
        return PaddingModifiers.padding(modifier, (mask & 1) != 0 ? 0 : start, (mask & 2) != 0 ? 0 : top, (mask & 4) != 0 ? 0 : end,
                (mask & 8) != 0 ? 0 : bottom, 0);
    }

    /** Modifier.padding(paddingValues). */
    public static AnnotatedText padding(Modifier2 modifier, ContentPadding padding) {
        // Only PaddingSpec is accepted, and any other ContentPadding fails this cast. Its four
        // sides go through with mask 0, so none is zeroed.
        PaddingSpec spec = (PaddingSpec) padding;
        return padding(modifier, spec.start, spec.top, spec.end, spec.bottom, 0);
    }

    public static AnnotatedText padding(Modifier2 modifier, float all) {
        return PaddingModifiers.padding(modifier, all);
    }

    public static AnnotatedText paddingAll(Modifier2 modifier, float all) {
        return padding(modifier, all);
    }

    public static AnnotatedText padding(Modifier2 modifier, float horizontal, float vertical, int mask) {
        // AnnotatedText.chain wraps the modifier so the AnnotatedText overload applies the mask.
        // paddingSymmetricDefault does the same, and paddingSymmetric passes mask 0.
        return padding(AnnotatedText.chain(modifier), horizontal, vertical, mask);
    }

    public static AnnotatedText paddingSymmetricDefault(Modifier2 modifier, float horizontal, float vertical, int mask) {
        return padding(AnnotatedText.chain(modifier), horizontal, vertical, mask);
    }

    public static AnnotatedText paddingSymmetric(Modifier2 modifier, float horizontal, float vertical) {
        return padding(AnnotatedText.chain(modifier), horizontal, vertical, 0);
    }

    public static AnnotatedText size(Modifier2 modifier, float size) {
        return ModifierDefaults.size(modifier, size);
    }

    public static AnnotatedText height(Modifier2 modifier, float height) {
        return ModifierDefaults.height(modifier, height);
    }
}
