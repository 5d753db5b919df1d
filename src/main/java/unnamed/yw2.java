package unnamed;

/** The scope a {@link ScopeHolder2} holds. */
public class yw2 {
}
