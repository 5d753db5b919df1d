package androidx.window.extensions.layout;

import java.util.List;

/** Stands in for the vendor extensions' window layout record (served by no registry). */
public class WindowLayoutInfo {
    private final List<Object> displayFeatures;

    public WindowLayoutInfo(List<Object> displayFeatures) {
        this.displayFeatures = displayFeatures;
    }

    public List<Object> getDisplayFeatures() {
        return displayFeatures;
    }
}
