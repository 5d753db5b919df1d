package unnamed;

/** An activity-result launcher ({@link ActivityLauncher}) under its obfuscated name. */
public abstract class mp2 extends ActivityLauncher {
}
