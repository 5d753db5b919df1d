/*
 * Recomposes the relay row by calling ConnectionStatusLabel again with the arguments captured at
 * construction and the composer it is handed, ignoring its second argument.
 */
package unnamed;

/** Composes the relay row (ConnectionStatusLabel) again. */
public final class StatusRowRestart implements Function2 {
    public final boolean enabled;
    public final PeerAuthState state;
    public final boolean online;
    public final Provider2 content;
    public final int changed;

    public StatusRowRestart(boolean enabled, PeerAuthState state, boolean online, Provider2 content, int changed) {
        this.enabled = enabled;
        this.state = state;
        this.online = online;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // ORing in 1 sets the lowest changed bit, as Compose restart blocks do, so this call
        // counts as forced.
        AppScreensKt.ConnectionStatusLabel(enabled, state, online, content, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
