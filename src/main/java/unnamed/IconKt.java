/*
 * Forwards icon drawing to IconView.draw, passing every argument unchanged and in the same order.
 */
package unnamed;

/** Material's Icon under another name ({@link IconView#draw}). */
public final class IconKt {
    private IconKt() {
    }

    public static void icon(Object icon, String contentDescription, Modifier2 modifier, long tint, Composer composer, int changed, int defaults) {
        IconView.draw(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
