package unnamed;

/** An activity-result contract ({@link ContractHolder}) under its obfuscated name. */
public final class a4 extends ContractHolder {
    public a4(byte kind) {
        super(kind);
    }
}
