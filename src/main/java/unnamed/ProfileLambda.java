package unnamed;

/** The profile row's content: the name shown (or "Sin nombre", muted, when there is none) over the details. */
public final class ProfileLambda implements Function2 {
    public final String details;
    public final String displayName;
    public final boolean hasName;

    public ProfileLambda(String details, String displayName, boolean hasName) {
        this.details = details;
        this.displayName = displayName;
        this.hasName = hasName;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        Composer c = (Composer) composer;
        long nameColor = hasName ? 0L : NavBarKt.colorScheme(c).onSurfaceVariant;
        TextKt.text(displayName, null, nameColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 0);
        if (details != null) {
            TextKt.text(details, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
