package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Activity that owns a lifecycle and an activity-result registry (androidx's ComponentActivity):
 * its callbacks drive the lifecycle, and answers to permission requests go to the registry.
 */
public abstract class ComponentActivity extends Activity implements LifecycleHost {
    public final LifecycleTracker lifecycle = new LifecycleTracker(this);
    public final ResultRegistry resultRegistry = new ResultRegistry(this);
    /** Numbers the keys registered by this activity: "activity_rq#0", "activity_rq#1"... */
    public final AtomicInteger requestCounter = new AtomicInteger();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycle.handleEvent(LifecycleEvent.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.handleEvent(LifecycleEvent.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.handleEvent(LifecycleEvent.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycle.handleEvent(LifecycleEvent.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.handleEvent(LifecycleEvent.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.handleEvent(LifecycleEvent.ON_DESTROY);
        super.onDestroy();
    }

    /** An activity's answer goes to the registry under its request code (null when nothing was chosen). */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent answer) {
        if (!resultRegistry.dispatchResult(requestCode, resultCode == RESULT_OK ? answer : null)) {
            super.onActivityResult(requestCode, resultCode, answer);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intent answer = new Intent()
                .putExtra(ContractHolder.EXTRA_PERMISSIONS, permissions)
                .putExtra(ContractHolder.EXTRA_GRANT_RESULTS, grantResults);
        if (!resultRegistry.dispatchResult(requestCode, answer)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
