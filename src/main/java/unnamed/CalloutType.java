package unnamed;

import java.util.Arrays;
import java.util.List;

/** A GitHub-style callout of a quote (`> [!NOTE]`), by the label that opens it. */
public enum CalloutType {
    NOTE("[!NOTE]"), TIP("[!TIP]"), IMPORTANT("[!IMPORTANT]"), WARNING("[!WARNING]"), CAUTION("[!CAUTION]");

    public static final List<CalloutType> entries = Arrays.asList(values());

    public final String label;

    CalloutType(String label) {
        this.label = label;
    }
}
