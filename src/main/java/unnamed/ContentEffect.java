package unnamed;

/**
 * A disposable effect (Compose's DisposableEffect): the effect runs when its key changes, and its
 * result is kept in the composer's next slot.
 */
public final class ContentEffect {
    private ContentEffect() {
    }

    public static void apply(Object key, ContentLambda effect, SlotComposerImpl composer) {
        boolean changed = composer.changed(key);
        Object held = composer.nextSlot();
        if (changed || held == SlotDefaults.EMPTY) {
            composer.updateValue(effect.invoke(ViewEvent.INSTANCE));
        }
    }
}
