package unnamed;

/** Material's Card (a plain stand-in on the composer): a node holding its content, which runs in a column scope. */
public final class CardKt {
    private CardKt() {
    }

    public static void card(AnnotatedText modifier, Object shape, Object colors, Object border, Object content, Composer composer, int changed) {
        Slots.node(composer, modifier, null, c -> {
            Slots.run(content, null, c);
            return Unit.INSTANCE;
        });
    }
}
