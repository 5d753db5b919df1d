package androidx.window.extensions;

/** Stands in for the vendor window extensions' entry interface (served by no registry). */
public interface WindowExtensions {
    int getVendorApiLevel();
}
