package unnamed;

/** The icons of two settings rows by kind: 13 and 14 the mesh row's (ConnectionStatusBar), 15 and 16 the identity row's (PlaceholderScreen). */
public final class IconLambda implements Function2 {
    public final byte kind;

    public IconLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        String name = kind == 13 ? "Nearby" : kind == 14 ? "Stats" : kind == 15 ? "Refresh" : "Close";
        IconKt.icon(IconCatalog.registerIcon(name, 12, ""), null, null, 0L, (Composer) composer, 48, 0);
        return Unit.INSTANCE;
    }
}
