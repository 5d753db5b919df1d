package unnamed;

/** The secret of a {@link SharedStorageInfo}. */
public class Secret {
}
