/*
 * Passes every argument unchanged to IconKt.icon, so a call here draws the same icon with the same
 * description, modifier, tint and composer flags.
 */
package unnamed;

/** Material's Icon under another name ({@link IconKt#icon}). */
public final class MediaActions {
    private MediaActions() {
    }

    public static void showButton(Object icon, String contentDescription, Modifier2 modifier, long tint, Composer composer, int changed, int defaults) {
        IconKt.icon(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
