package unnamed;

/** The scope a built list of composables is rendered in. */
public interface ScopeBox {
}
