package unnamed;

/**
 * The conversation screen's fixed contents, from the first commit's banks of composable lambdas
 * ({@link ContentDispatch} and {@link ScreenContentLambda}), each remembered under its own key.
 */
public final class IconDefaults {
    public static final tg0 overlayDialogTitle = new tg0(-1001, false, new ContentDispatch((byte) 17));
    public static final tg0 overlayDialogText = new tg0(-1002, false, new ContentDispatch((byte) 18));
    public static final tg0 statusDialogTitle = new tg0(-1003, false, new ContentDispatch((byte) 19));
    public static final tg0 attachmentDialogTitle = new tg0(-1004, false, new ContentDispatch((byte) 20));
    public static final tg0 attachmentDialogText = new tg0(-1005, false, new ContentDispatch((byte) 21));
    public static final tg0 retryButtonContent = new tg0(-1006, false, new ContentDispatch((byte) 22));
    public static final tg0 verifyButtonContent = new tg0(-1007, false, new ContentDispatch((byte) 23));
    public static final tg0 deleteConversationTitle = new tg0(-1008, false, new ContentDispatch((byte) 26));
    public static final tg0 deleteConversationConfirm = new tg0(-1009, false, new ScreenContentLambda((byte) 8));
    public static final tg0 deleteButtonContent = new tg0(-1010, false, new ScreenContentLambda((byte) 9));
    public static final tg0 cancelButtonContent = new tg0(-1011, false, new ScreenContentLambda((byte) 10));
    public static final tg0 closeButtonContent = new tg0(-1012, false, new ScreenContentLambda((byte) 13));
    /** The footer under a message: the details title ("Información del mensaje") as a button's content. */
    public static final tg0 footerButtonContent = new tg0(-1013, false,
            (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, composer, changed) -> new ContentDispatch((byte) 19).invoke(composer, changed));

    private IconDefaults() {
    }
}
