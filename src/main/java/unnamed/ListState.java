package unnamed;

/** A column's measure policy ({@link ColumnPolicy}) as the theme picker names it. */
public final class ListState extends ColumnPolicy {
    public ListState(Object arrangement, Object alignment) {
        super(arrangement, alignment);
    }
}
