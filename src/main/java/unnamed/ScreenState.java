package unnamed;

/** The state a {@link ScreenRenderer} draws. */
public class ScreenState {
}
