package unnamed;

/** A value that is completed once (kotlinx's CompletableDeferred); true when this call completed it. */
public interface Completable {
    boolean complete(Object value);
}
