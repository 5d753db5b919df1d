/*
 * Action2 whose accept always throws the exception that ChainHelper.unsupported builds for the
 * value; loading the class registers one Handler2 binding.
 */
package unnamed;

public final class ErrorThrowingSerializer implements Action2 {
    public static final ErrorThrowingSerializer INSTANCE = new ErrorThrowingSerializer();

    static {
        ChainHelper.register(ChainHelper.bind(Handler2.class, new IntHolder(1)));
    }

    @Override // unnamed.Action2
    public final void accept(Object value, Object target) {
        throw ChainHelper.unsupported(value);
    }
}
