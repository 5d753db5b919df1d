package unnamed;

/**
 * A disposable effect (Compose's DisposableEffect): the effect runs once its group is composed and
 * again when its key changes; its result is disposed when the key changes or the group leaves.
 */
public final class ContentEffect implements RememberObserver {
    private final ContentLambda effect;
    private Object result;

    private ContentEffect(ContentLambda effect) {
        this.effect = effect;
    }

    public static void apply(Object key, ContentLambda effect, ComposerImpl composer) {
        boolean changed = composer.changed(key);
        Object held = composer.nextSlot();
        if (changed || held == ComposerImpl.EMPTY) {
            composer.updateValue(new ContentEffect(effect));
        }
    }

    @Override
    public void onRemembered() {
        result = effect.invoke(ViewEvent.INSTANCE);
    }

    @Override
    public void onForgotten() {
        if (result instanceof DispatchAction) {
            ((DispatchAction) result).dispose();
        } else if (result instanceof Runnable) {
            ((Runnable) result).run();
        }
    }
}
