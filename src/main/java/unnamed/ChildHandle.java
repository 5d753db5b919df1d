package unnamed;

/** A parent job's link to one child; disposing it detaches the child. */
public interface ChildHandle extends DisposableHandle {
}
