package unnamed;

/** A composer as composable functions receive it; {@link ComposerImpl} is the one implementation. */
public interface Composer {
}
