package unnamed;

/** A column's measure policy ({@link LinearPolicy}) as the guide's intro panel names it. */
public final class LayoutPolicy extends LinearPolicy {
    public LayoutPolicy(Object arrangement, Object alignment) {
        super(arrangement, alignment);
    }
}
