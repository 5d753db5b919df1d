package unnamed;

/** Kotlin's empty list under another name. */
public final class EmptyListSingleton extends EmptyList {
    public static final EmptyListSingleton INSTANCE = new EmptyListSingleton();
}
