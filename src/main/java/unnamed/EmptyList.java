package unnamed;

/** Kotlin's empty list. */
public final class EmptyList {
    public static final java.util.List instance = kotlin.collections.CollectionsKt.emptyList();

    private EmptyList() {
    }
}
