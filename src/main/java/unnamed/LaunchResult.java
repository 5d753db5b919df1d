package unnamed;

/** The outcome of launching a picker: {@link #success}, or a {@link LaunchFailure}. */
public class LaunchResult {
    public static final LaunchResult success = new LaunchResult();
}
