package unnamed;

/** Marks a removed list node; it holds the node that followed it. */
public final class xw3 {
    public final kn2 a;

    public xw3(kn2 a) {
        this.a = a;
    }
}
