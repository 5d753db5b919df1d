package unnamed;

/** A row's or a column's measure policy (Compose's RowColumnMeasurePolicy): its arrangement and alignment. */
public class LinearPolicy {
    public final Object arrangement;
    public final Object alignment;

    public LinearPolicy(Object arrangement, Object alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
