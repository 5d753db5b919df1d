package unnamed;

/** Compose's size and padding factories (a plain stand-in), with the members their callers use. */
public final class SizeModifiers {
    /** fillMaxWidth, fillMaxSize and fillMaxHeight. */
    public static final FillModifier FILL_WIDTH = ModifierDefaults.FillMaxWidth;
    public static final FillModifier FILL_MAX_WIDTH = FILL_WIDTH;
    public static final FillModifier FILL_MAX_SIZE = new FillModifier(0, 1f);
    public static final FillModifier FILL_MAX_HEIGHT = ModifierDefaults.FillMaxHeight;
    public static final FillModifier FILL_SIZE = FILL_MAX_SIZE;

    public static AnnotatedText width(Modifier2 modifier, float width) {
        return ModifierDefaults.width(modifier, width);
    }

    public static AnnotatedText size(Object modifier, float size) {
        return ModifierDefaults.size((Modifier2) modifier, size);
    }

    /** widthIn(min, max); mask bits 0 and 1 leave that bound unset. */
    public static AnnotatedText widthIn(Object modifier, float min, float max, int mask) {
        return ModifierDefaults.widthIn((Modifier2) modifier, (mask & 1) != 0 ? Float.NaN : min, (mask & 2) != 0 ? Float.NaN : max);
    }

    /** PaddingValues() with its defaulted sides (the mask's bits) at 0 dp: no padding. */
    public static PaddingSpec defaultPadding(int defaultMask) {
        return new PaddingSpec(0f, 0f, 0f, 0f);
    }
}
