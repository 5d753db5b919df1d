/*
 * A broadcast receiver that, on any intent, releases every RequestContext in
 * RequestContext.INSTANCES. It then unregisters itself from the context it was built with, so it
 * handles one broadcast at most.
 */
package unnamed;

public final class TerminationReceiver extends android.content.BroadcastReceiver
{
    public final android.content.Context context;
    public static final java.util.concurrent.atomic.AtomicReference instance = new java.util.concurrent.atomic.AtomicReference();

    public TerminationReceiver(android.content.Context context) {
        this.context = context;
    }

    @Override
    public final void onReceive(android.content.Context context, android.content.Intent intent)
    {
        // Holding RequestContext.LOCK keeps other code that locks on it from changing INSTANCES
        // during the loop.
        synchronized(RequestContext.LOCK)
        {
            for(RequestContext requestContext : (Iterable<RequestContext>) RequestContext.INSTANCES.values())
            {
                requestContext.release();
            }
        }

        // Unregisters with the stored context, not the context passed to onReceive.
        this.context.unregisterReceiver((android.content.BroadcastReceiver)this);
    }
}
