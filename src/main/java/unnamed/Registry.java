package unnamed;

/** Flags of the sign-in library's activity registry, read when an activity is created. */
public final class Registry {
    public static int flags;
    /** The app's logo resource. */
    public static final LazyValue logo = ContainerNamesKt.LazyValue(() -> ((ImageResource) AppResources.logo.getValue()).entry);
    /** The registered names in the order they were added, and each name's entry. */
    public final java.util.List<String> names = new java.util.ArrayList<>();
    public final java.util.Map<String, RegistryEntry> entries = new java.util.HashMap<>();

    public void register(String name, RegistryEntry entry) {
        if (!entries.containsKey(name)) names.add(name);
        entries.put(name, entry);
    }
}
