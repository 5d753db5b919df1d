package unnamed;

/** Owner of a lifecycle, handed to its observers with each event (androidx's LifecycleOwner). */
public interface LifecycleHost {
}
