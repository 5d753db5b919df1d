package unnamed;

/** The client flags of a {@link SharedStorageInfo}. */
public class ClientFlags {
}
