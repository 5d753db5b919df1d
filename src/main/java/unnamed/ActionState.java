package unnamed;

/** The key of a lazy list item that its interval gives none (Compose's DefaultLazyKey): its index. */
public final class ActionState {
    public final int index;

    public ActionState(int index) {
        this.index = index;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ActionState && ((ActionState) other).index == index;
    }

    @Override
    public int hashCode() {
        return index;
    }

    @Override
    public String toString() {
        return "DefaultLazyKey(index=" + index + ")";
    }
}
