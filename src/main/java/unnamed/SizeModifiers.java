package unnamed;

/** Compose's size and padding factories (a plain stand-in), with the members their callers use. */
public final class SizeModifiers {
    /** PaddingValues() with its defaulted sides (the mask's bits) at 0 dp: no padding. */
    public static PaddingSpec defaultPadding(int defaultMask) {
        return new PaddingSpec(0f, 0f, 0f, 0f);
    }

    /** Modifier.padding(horizontal, vertical); the mask's bits leave those sides at 0 dp. */
    public static AnnotatedText padding(AnnotatedText modifier, float horizontal, float vertical, int defaultMask) {
        float h = (defaultMask & 1) != 0 ? 0f : horizontal;
        float v = (defaultMask & 2) != 0 ? 0f : vertical;
        return ModifierFactories.padding(modifier, h, v, h, v);
    }
}
