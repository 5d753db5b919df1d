package unnamed;

/** Material's Surface (a plain stand-in on the composer): a node in its colour holding its content. */
public final class AvatarKt {
    private AvatarKt() {
    }

    /** A device's avatar: a round node for its id and name. */
    public static void Avatar(String id, String name, float size, Object modifier, boolean ring, Composer composer, int changed, int defaults) {
        Slots.node(composer, ClipModifiers.clip(ModifierDefaults.size((Modifier2) modifier, size), k04.a), null, null);
    }

    public static void surface(AnnotatedText modifier, ta4 shape, long color, long contentColor, float tonalElevation, float shadowElevation,
            Object border, Object content, Composer composer, int changed, int defaults) {
        AnnotatedText chain = (modifier != null ? modifier : AnnotatedText.EMPTY).then(new BackgroundModifier(color, null, shape, 0));
        Slots.node(composer, chain, null, c -> {
            Slots.run(content, c);
            return Unit.INSTANCE;
        });
    }
}
