package unnamed;

/** The list of handler nodes of an incomplete job. */
public class b43 extends kn2 implements s12 {
    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public b43 b() {
        return this;
    }
}
