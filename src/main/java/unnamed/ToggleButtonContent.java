/*
 * Holds two label constants, each built by one helper from its own fixed key and fixed text.
 */
package unnamed;
/** TEMPORARY until ScreenContentLambda lands. */
public final class ToggleButtonContent {
    /**
     * The lambda ignores its first and third arguments, passes the second to Texts.text with the
     * label, and returns Unit.
     */
    private static tg0 three(int key, String text) { return new tg0(key, false, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (s, c, ch) -> { Texts.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 0); return kotlin.Unit.INSTANCE; }); }
    public static final tg0 CONTENT = three(-1021, "Encender mesh");
    public static final tg0 OFF = three(-1022, "Apagar");
}
