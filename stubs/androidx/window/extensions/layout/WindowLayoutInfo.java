package androidx.window.extensions.layout;

/** Stands in for the vendor extensions' window layout record (served by no registry). */
public class WindowLayoutInfo {
}
