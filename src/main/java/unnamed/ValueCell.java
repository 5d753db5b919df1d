package unnamed;

/** A mutable int cell. */
public final class ValueCell {
    public int value;

    public ValueCell() {
    }

    public ValueCell(int value) {
        this.value = value;
    }
}
