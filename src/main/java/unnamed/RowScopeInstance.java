package unnamed;

/** The row scope a button's or a dialog button's content runs in, under the names the contents give it. */
public final class RowScopeInstance implements ButtonContentScope, ButtonState, ColumnContentScope, ActionRowScope {
    public static final RowScopeInstance INSTANCE = new RowScopeInstance();

    private RowScopeInstance() {
    }
}
