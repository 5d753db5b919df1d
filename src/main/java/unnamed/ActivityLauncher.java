package unnamed;

/** Launches an activity for a result with its input (androidx's ActivityResultLauncher). */
public abstract class ActivityLauncher {
    public abstract void launch(Object input);
}
