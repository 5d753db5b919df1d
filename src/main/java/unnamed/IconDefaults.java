/*
 * Holds fixed Spanish dialog and button texts as lambdas. Each constant passes a key, false and a
 * lambda to tg0's constructor. The lambda draws its one string through Texts.text, with every
 * other fixed argument left at zero, false or null. Keys -1001 to -1008 use the two-argument form
 * and keys -1009 to -1013 the three-argument form.
 */
package unnamed;
/** TEMPORARY: the texts of ContentDispatch/ScreenContentLambda until they land. */
public final class IconDefaults {
    /**
     * The lambda's first argument is unused. Its second goes to Texts.text after the text and
     * thirteen fixed defaults, and returning Unit.INSTANCE fills Function2's Object result.
     */
    private static tg0 two(int key, String text) { return new tg0(key, false, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> { Texts.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 0); return kotlin.Unit.INSTANCE; }); }
    /**
     * The body is the same as in two, but as a Function3: only its second argument reaches
     * Texts.text, and the first and third are unused.
     */
    private static tg0 three(int key, String text) { return new tg0(key, false, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (s, c, ch) -> { Texts.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 0); return kotlin.Unit.INSTANCE; }); }
    /**
     * Keys run from -1001 down to -1013, one per constant, with no repeats.
     */
    public static final tg0 overlayDialogTitle = two(-1001, "¿Qué significa \"verificado\"?");
    public static final tg0 overlayDialogText = two(-1002, "Verificar a un contacto cara a cara...");
    public static final tg0 statusDialogTitle = two(-1003, "Información del mensaje");
    public static final tg0 attachmentDialogTitle = two(-1004, "¿Eliminar mensaje?");
    public static final tg0 attachmentDialogText = two(-1005, "Se borrará sólo de este dispositivo. La otra persona conservará su copia.");
    public static final tg0 retryButtonContent = two(-1006, "Reenviar");
    public static final tg0 verifyButtonContent = two(-1007, "Cómo verificar a este contacto");
    public static final tg0 deleteConversationTitle = two(-1008, "¿Eliminar conversación?");
    public static final tg0 deleteConversationConfirm = three(-1009, "Eliminar conversación");
    public static final tg0 deleteButtonContent = three(-1010, "Eliminar");
    public static final tg0 cancelButtonContent = three(-1011, "Cancelar");
    public static final tg0 closeButtonContent = three(-1012, "Volver");
    public static final tg0 footerButtonContent = three(-1013, "Información del mensaje");
}
