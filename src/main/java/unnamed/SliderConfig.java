package unnamed;

/** A slider's look; it carries no members of its own yet. */
public final class SliderConfig {
}
