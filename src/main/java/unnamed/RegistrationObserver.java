package unnamed;

/**
 * Keeps a registered key's callback in the registry while its lifecycle is started; on destroy
 * the key is unregistered.
 */
public final class RegistrationObserver implements EventObserver {
    public final ResultRegistry registry;
    public final String key;
    public final ResultCallback callback;
    public final ContractHolder contract;

    public RegistrationObserver(ResultRegistry registry, String key, ResultCallback callback, ContractHolder contract) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }

    @Override
    public void onEvent(LifecycleHost host, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_START) {
            registry.onStarted(key, this);
        } else if (event == LifecycleEvent.ON_STOP) {
            registry.onStopped(key);
        } else if (event == LifecycleEvent.ON_DESTROY) {
            registry.unregister(key);
        }
    }
}
