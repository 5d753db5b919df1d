package unnamed;

/** Compose's size and padding factories (a plain stand-in), with the members their callers use. */
public final class SizeModifiers {
    /** PaddingValues() with its defaulted sides (the mask's bits) at 0 dp: no padding. */
    public static PaddingSpec defaultPadding(int defaultMask) {
        return new PaddingSpec(0f, 0f, 0f, 0f);
    }
}
