/*
 * Runnable that performs one of two actions on a HostActivity. The kind byte fixed at construction
 * picks the action, so one class can be posted for either.
 */
package unnamed;

public final class ActivityTask implements Runnable {

    public final byte kind;
    public final HostActivity activity;

    public ActivityTask(HostActivity activity, byte id) {
        this.kind = id;
        this.activity = activity;
    }

    @Override
    public final void run() {
        byte id = this.kind;
        HostActivity activity = this.activity;
        // Kind 0 runs the activity's pending work, and any other value invalidates its options
        // menu.
        switch (id) {
            case 0:
                HostActivity.runPending(activity);
                break;
            default:
                activity.invalidateOptionsMenu();
                break;
        }
    }
}
