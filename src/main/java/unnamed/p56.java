package unnamed;

/** A task result: owner (c), code (d) and payload (e). */
public abstract class p56 {
    public abstract az5 c();

    public abstract Integer d();

    public abstract mk5 e();
}
