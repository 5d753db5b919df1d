package unnamed;

/** An outline given as a path. */
public class PathWrapper {
    public final PathHolder path;

    public PathWrapper(PathHolder path) {
        this.path = path;
    }
}
