package unnamed;

/** Finds and builds a database's generated implementation, the class named like it with "_Impl". */
public final class ImplementationLoader {
    private ImplementationLoader() {
    }

    /** The new implementation, or null when {@code type} has none. */
    public static Object loadImplementation(Class type) {
        try {
            return Class.forName(type.getName() + "_Impl", true, type.getClassLoader()).getDeclaredConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            return null;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Failed to create an instance of " + type.getName(), e);
        }
    }
}
