package unnamed;

/** The owner of a {@link SessionConfig}. */
public class Owner {
}
