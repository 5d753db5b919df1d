/*
 * Passes start and stop straight to a Source and wraps each incoming event in a new EventWrapper
 * before handing it on. Its effective enabled state needs both the local flag and the source's
 * canEnable to be true.
 */
package unnamed;

public final class ForwardingSubscriber extends AbstractObserver {
    public final Source source;
    public boolean enabled;

    public ForwardingSubscriber(Source source, Scope scope) {
        super();
        boolean canEnable = source.canEnable;

        this.scope = scope;
        this.isEnabled = canEnable;
        this.source = source;
        this.enabled = true;
    }

    @Override
    public final void start() {
        this.source.start();
    }

    @Override
    public final void stop() {
        this.source.stop();
    }

    @Override
    public final void onNext(Event2 event) {
        EventWrapper wrapper = new EventWrapper(event);
        this.source.onNext(wrapper);
    }

    @Override
    public final void onEvent(Event2 event) {
        event.getClass();
        EventWrapper wrapper = new EventWrapper(event);
        this.source.onEvent(wrapper);
    }


    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        // Example: setEnabled(true) with source.canEnable false still passes false to
        // updateEnabled, while the local flag keeps true.
        super.updateEnabled(enabled && this.source.canEnable);
    }

    /** Detaches for good: the subscriber stays off whatever is requested later. */
    public final void release() {
        setEnabled(false);
    }
}
