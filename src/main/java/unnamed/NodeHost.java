package unnamed;

/** What an owner's invalidations are for (a plain stand-in for Compose's node holder). */
public interface NodeHost {
}
