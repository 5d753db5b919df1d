package unnamed;

/** Launches an activity-result request with its input (androidx's ActivityResultLauncher). */
public abstract class PermissionLauncher extends mp2 {
    public abstract void launch(Object input);
}
