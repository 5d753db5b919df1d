package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/** A node carrying a set of property keys, such as {@link Keys#FEATURE}. */
public class PropertyNode {
    public final Properties properties = new Properties();

    public Properties getProperties() {
        return properties;
    }

    public static final class Properties {
        public final Set<Object> entries = new LinkedHashSet<>();
    }
}
