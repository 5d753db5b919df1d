package unnamed;

/** Launcher of a key registered in a ResultRegistry: its input goes to the registry under that key. */
public final class ResultLauncher extends PermissionLauncher {
    public final ResultRegistry registry;
    public final String key;
    public final ContractHolder contract;
    public final byte kind;

    public ResultLauncher(ResultRegistry registry, String key, ContractHolder contract, byte kind) {
        this.registry = registry;
        this.key = key;
        this.contract = contract;
        this.kind = kind;
    }

    @Override
    public void launch(Object input) {
        registry.launch(key, contract, input);
    }
}
