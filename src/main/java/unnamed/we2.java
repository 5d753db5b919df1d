package unnamed;

/** The node constructor ({@link ListFactory#SET_NODE}) under its obfuscated name. */
public final class we2 {
    public static final u92 S0 = ListFactory.SET_NODE;

    private we2() {
    }
}
