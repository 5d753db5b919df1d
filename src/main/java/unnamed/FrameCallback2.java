package unnamed;

/** Called on a display frame; it carries no members of its own yet. */
public interface FrameCallback2 {
}
