package unnamed;

/** The relay row's icon (kind 24): the cloud while connected, the crossed-out cloud otherwise. */
public final class StateLambda implements Function2 {
    public final PeerAuthState state;
    public final byte kind;

    public StateLambda(PeerAuthState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ColorValue icon = state instanceof RelayStatus.Connected ? NetworkIcons.cloudIcon() : NetworkIcons.offlineIcon();
        IconKt.icon(icon, null, null, 0L, (Composer) composer, 48, 0);
        return Unit.INSTANCE;
    }
}
