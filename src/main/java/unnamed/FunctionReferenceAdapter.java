package unnamed;

/**
 * A reference to a function bound to {@code receiver}, as the builder passes
 * CompatTransactions.compatTransactionCoroutineExecute with the database.
 */
public final class FunctionReferenceAdapter {
    public final int arity;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;

    public FunctionReferenceAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }
}
