package unnamed;

import java.util.Collections;

/** Setters of common semantics properties. */
public final class StorageOps {
    public static final ValueKey contentDescription = new ValueKey("ContentDescription");
    public static final ValueKey testTag = new ValueKey("TestTag");
    public static final ValueKey role = new ValueKey("Role");

    /** The properties behind the delegated setters, by index. */
    public static final Object[] a = new Object[16];

    /** Sets the content description. */
    public static void d(DatabaseWriter writer, String description) {
        writer.a(contentDescription, Collections.singletonList(description));
    }

    /** Sets the test tag. */
    public static void g(DatabaseWriter writer, String tag) {
        writer.a(testTag, tag);
    }

    /** Sets the role (5 is an image). */
    public static void h(DatabaseWriter writer, int roleValue) {
        writer.a(role, roleValue);
    }

    /** Semantics key of a node's name. */
    public static final ValueKey name = new ValueKey("Name");

    /** Sets the node's name. */
    public static void writeName(DatabaseWriter writer, String nodeName) {
        writer.a(name, nodeName);
    }

    /** Semantics key of a node's version. */
    public static final ValueKey version = new ValueKey("Version");

    /** Sets the node's version. */
    public static void setVersion(DatabaseWriter writer, int value) {
        writer.a(version, value);
    }
}
