package unnamed;

import android.app.Activity;
import android.content.Intent;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Activity-result registry of a ComponentActivity (androidx's ActivityResultRegistry): each
 * registered key gets a request code, launches go to the activity under it, and an answer reaches
 * the key's callback while its lifecycle is started, or waits until it starts again.
 */
public final class ResultRegistry {
    /** Key to the RegistryEntry of the lifecycle that registered it. */
    public final LinkedHashMap lifecycleContainers = new LinkedHashMap();
    private final Activity activity;
    private final HashMap<String, Integer> codes = new HashMap<>();
    private final HashMap<Integer, String> keys = new HashMap<>();
    private final HashMap<String, RegistrationObserver> started = new HashMap<>();
    private final HashMap<String, Intent> pendingResults = new HashMap<>();
    private int nextCode = 0x10000;

    /** Values kept by key (the creation extras a registry without an activity holds). */
    public final HashMap<Object, Object> extras = new HashMap<>();

    public ResultRegistry() {
        this(null);
    }

    public Object lookup(Object key) {
        return extras.get(key);
    }

    public ResultRegistry(Activity activity) {
        this.activity = activity;
    }

    /** Gives key a request code, unless it has one. */
    public void registerKey(String key) {
        if (!codes.containsKey(key)) {
            int code = nextCode++;
            codes.put(key, code);
            keys.put(code, key);
        }
    }

    /** Registers key with no lifecycle (a composition's launcher): answers reach callback at once. */
    public ResultLauncher register(String key, ContractHolder contract, ResultCallback callback) {
        registerKey(key);
        onStarted(key, new RegistrationObserver(this, key, callback, contract));
        return new ResultLauncher(this, key, contract, (byte) 1);
    }

    public void launch(String key, ContractHolder contract, Object input) {
        Integer code = codes.get(key);
        if (code == null) {
            throw new IllegalStateException("Attempting to launch an unregistered launcher with key " + key
                    + ". It must be registered before calling launch().");
        }
        contract.launch(activity, input, code);
    }

    /** Hands the answer to the request code's key; false when the code is none of this registry's. */
    public boolean dispatchResult(int requestCode, Intent answer) {
        String key = keys.get(requestCode);
        if (key == null) {
            return false;
        }
        RegistrationObserver observer = started.get(key);
        if (observer != null) {
            deliver(observer, answer);
        } else {
            pendingResults.put(key, answer);
        }
        return true;
    }

    void onStarted(String key, RegistrationObserver observer) {
        started.put(key, observer);
        Intent pending = pendingResults.remove(key);
        if (pending != null) {
            deliver(observer, pending);
        }
    }

    void onStopped(String key) {
        started.remove(key);
    }

    /** Forgets key: its code, callback, waiting answer and the observers its entry added. */
    public void unregister(String key) {
        Integer code = codes.remove(key);
        if (code != null) {
            keys.remove(code);
        }
        started.remove(key);
        pendingResults.remove(key);
        RegistryEntry entry = (RegistryEntry) lifecycleContainers.remove(key);
        if (entry != null) {
            entry.clearObservers();
        }
    }

    private static void deliver(RegistrationObserver observer, Intent answer) {
        observer.callback.onResult(observer.contract.parseResult(answer));
    }
}
