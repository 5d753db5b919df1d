package unnamed;

/** A vector path (a plain stand-in for Compose's Path); drawing scopes draw it. */
public class PathHolder {
}
