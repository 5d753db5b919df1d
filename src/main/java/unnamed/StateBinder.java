package unnamed;

/** The press a gesture holds (kind 12): when the interaction source changes or leaves, the held press is let go. */
public final class StateBinder implements ContentLambda2 {
    public final ColorProvider press;
    public final ChatRepository interactionSource;
    public final byte kind;

    public StateBinder(ColorProvider press, ChatRepository interactionSource, byte kind) {
        this.press = press;
        this.interactionSource = interactionSource;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return new DispatchAction(press, interactionSource, (byte) 3);
    }
}
