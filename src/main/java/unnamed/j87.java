/*
 * A static forwarder to NavBarKt.alertDialog.
 */
package unnamed;

/** Compose Material's AlertDialog ({@link NavBarKt#alertDialog}) under its obfuscated name. */
public final class j87 {
    private j87() {
    }

    public static void a(ll1 onDismissRequest, tg0 confirmButton, mx2 modifier, tg0 dismissButton, tg0 title, tg0 text,
            ta4 shape, long containerColor, long iconContentColor, long titleContentColor, long textContentColor,
            x01 properties, Composer composer, int changed, int defaults) {
        // Every argument, including the composer and the changed and defaults ints, is passed on
        // unchanged and in the same order; nothing is checked or defaulted here.
        NavBarKt.alertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, containerColor, iconContentColor,
                titleContentColor, textContentColor, properties, composer, changed, defaults);
    }
}
