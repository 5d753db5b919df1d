package unnamed;

/** Compose's LayoutDirection (a plain stand-in). */
public enum LayoutDirection implements LayoutContext, LayoutDir {
    Ltr,
    Rtl
}
