/*
 * Adapts several kinds of observers to lifecycle events, with var picking the behavior and
 * deciding what receiver and impl hold. Mode 0 calls the matching callback on a LifecycleCallbacks
 * receiver, then forwards the event to impl if it is set. Mode 1 waits for ON_START, unregisters
 * itself and calls a StartCallback. Mode 2 enables, disables or releases a ForwardingSubscriber.
 * Other modes dispatch through cached ObserverCallbacks handlers.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;

public final class LifecycleObserverAdapter implements EventObserver {

    public final Object receiver;
    public final Object impl;
    /**
     * Picks the branch in onEvent; the constructors set 3, 2 or a value chosen by the caller.
     */
    public final byte var;
    public LifecycleObserverAdapter(ObserverTarget target) {

        this.receiver = target;
        ObserverCallbacksCache cache = ObserverCallbacksCache.INSTANCE;
        Class cls = target.getClass();

        // Handlers for the target's class come from the shared cache, and on a miss the cache's
        // create builds them.
        ObserverCallbacks callbacks = (ObserverCallbacks) cache.callbacksByClass.get(cls);
        this.impl = callbacks == null ? cache.create(cls, null) : callbacks;
        // 3 falls to the default branch of onEvent, which treats impl as ObserverCallbacks and
        // receiver as the target.
        this.var = 3;
    }

    @Override
    public final void onEvent(LifecycleHost host, LifecycleEvent event_lifecycle) {
        switch (var) {
            case 0: {
                LifecycleCallbacks callbacks = (LifecycleCallbacks) receiver;
                switch (event_lifecycle) {
                    case ON_CREATE:
                        callbacks.onCreate(host);
                        break;
                    case ON_START:
                        callbacks.onStart(host);
                        break;
                    case ON_RESUME:
                        callbacks.onResume(host);
                        break;
                    case ON_PAUSE:
                        callbacks.onPause(host);
                        break;
                    case ON_STOP:
                        callbacks.onStop(host);
                        break;
                    case ON_DESTROY:
                        callbacks.onDestroy(host);
                        break;
                    case ON_ANY: {
                        // ON_ANY is rejected as a delivered event; it and any unlisted value
                        // return before impl is reached.
                        Preconditions4.fail("ON_ANY must not been send by anybody");
                        return;
                    }
                    default: {
                        Preconditions4.unreachable();
                        return;
                    }
                }
                EventObserver observer = (EventObserver) impl;
                if (observer != null) {
                    observer.onEvent(host, event_lifecycle);
                }
                return;
            }
            case 1: {
                LifecycleRef lifecycle = (LifecycleRef) receiver;
                if (event_lifecycle == LifecycleEvent.ON_START) {
                    // Unregistering before the callback keeps later ON_START events away from this
                    // adapter.
                    lifecycle.removeObserver(this);
                    StartCallback callback = (StartCallback) impl;

                    callback.onStarted();
                    return;
                }
                return;
            }
            case 2: {
                ForwardingSubscriber subscriber = (ForwardingSubscriber) receiver;
                switch (event_lifecycle) {
                    case ON_START:
                        subscriber.setEnabled(true);
                        break;
                    case ON_STOP:
                        subscriber.setEnabled(false);
                        break;
                    case ON_DESTROY:
                        // On destroy the subscriber is released and the adapter unregisters from
                        // the lifecycle held in impl.
                        subscriber.release();
                        ((LifecycleRef) impl).removeObserver(this);
                        break;
                    default:
                }
                return;
            }
            default: {
                ObserverCallbacks callbacks = (ObserverCallbacks) impl;
                ObserverTarget target = (ObserverTarget) receiver;
                HashMap hashMap = callbacks.handlers;

                // Handlers registered for this exact event run first, then those registered under
                // ON_ANY; both receive the actual event.
                List invocations = (List) hashMap.get(event_lifecycle);
                ObserverCallbacks.dispatch(invocations, host, event_lifecycle, target);
                List invocationsAny = (List) hashMap.get(LifecycleEvent.ON_ANY);
                ObserverCallbacks.dispatch(invocationsAny, host, event_lifecycle, target);
            }
        }
    }

    /**
     * Caller-chosen mode: receiver and info must have the types that mode's branch casts them to.
     */
    public LifecycleObserverAdapter(Object lifecycleObserver, Object info, byte a) {
        this.receiver = lifecycleObserver;
        this.impl = info;
        this.var = a;
    }

    /**
     * Mode 2 keeps the lifecycle in impl so the adapter can remove itself on ON_DESTROY.
     */
    public LifecycleObserverAdapter(ForwardingSubscriber subscriber, SubscriptionEmitter emitter, LifecycleRef lifecycle) {
        this.receiver = subscriber;
        this.impl = lifecycle;
        this.var = 2;
    }
}
