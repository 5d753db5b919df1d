package unnamed;

/** Job states with no handlers. */
public final class fh6 {
    /** Active, without any handler. */
    public static final Object g = new Object() {
        @Override
        public String toString() {
            return "Empty{Active}";
        }
    };
}
