package unnamed;

import java.util.ArrayList;

/** An activity that keeps work posted to it until it runs it with {@link #runPending}. */
public abstract class HostActivity extends ComponentActivity {
    public final ArrayList<Runnable> pending = new ArrayList<>();

    /** Runs, in order, the work posted to [activity] so far, and forgets it. */
    public static void runPending(HostActivity activity) {
        ArrayList<Runnable> work = new ArrayList<>(activity.pending);
        activity.pending.clear();
        for (Runnable runnable : work) {
            runnable.run();
        }
    }
}
