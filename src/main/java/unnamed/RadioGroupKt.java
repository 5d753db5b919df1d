package unnamed;

/** Material's SingleChoiceSegmentedButtonRow (a plain stand-in on the composer): a row node whose buttons the content emits. */
public final class RadioGroupKt {
    private RadioGroupKt() {
    }

    public static void segmentedRow(AnnotatedText modifier, float space, Object content, Composer composer, int changed) {
        Slots.node(composer, modifier, null, c -> {
            Slots.run(content, ButtonRowScope.INSTANCE, c);
            return Unit.INSTANCE;
        });
    }
}
