package unnamed;

/** The composer's group stack ({@link GroupReader}) while it inserts groups. */
public final class GroupWriter extends GroupReader {
    GroupWriter(ComposerImpl composer) {
        super(composer);
    }
}
