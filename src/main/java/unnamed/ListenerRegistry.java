package unnamed;

/** Keeps content listeners. */
public interface ListenerRegistry {
    void unregister(ContentListener listener);
}
