package unnamed;

/** A picker launch that failed: the error, and whether no activity could handle it. */
public final class LaunchFailure extends LaunchResult {
    public final Throwable error;
    public final boolean noActivity;

    public LaunchFailure(Throwable error, boolean noActivity) {
        this.error = error;
        this.noActivity = noActivity;
    }
}
