/*
 * When invoked with a composer, draws the captured text in the captured colour through
 * TextKt.text, leaving every other text parameter at zero or null.
 */
package unnamed;

/** The relay row's status line in its colour. */
public final class StatusTextLambda implements Function2 {
    public final String text;
    public final long color;

    public StatusTextLambda(String text, long color) {
        this.text = text;
        this.color = color;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        TextKt.text(text, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 0);
        return Unit.INSTANCE;
    }
}
