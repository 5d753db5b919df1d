package unnamed;

/** Another name of {@link DisposableHandle}. */
public interface y11 extends DisposableHandle {
}
