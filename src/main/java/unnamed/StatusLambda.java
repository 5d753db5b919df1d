/*
 * When invoked with a composer, composes StatusTextSection again with the captured text, content
 * and action. The second argument is ignored.
 */
package unnamed;

/** Composes the name dialog (StatusTextSection, kind 3) again. */
public final class StatusLambda implements Function2 {
    public final String text;
    public final Provider2 content;
    public final ContentLambda action;
    public final int changed;
    public final byte kind;

    public StatusLambda(String text, Provider2 content, ContentLambda action, int changed, byte kind) {
        this.text = text;
        this.content = content;
        this.action = action;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The lowest bit is forced on in the captured changed mask before it is passed on.
        AppScreensKt.StatusTextSection(text, content, action, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
