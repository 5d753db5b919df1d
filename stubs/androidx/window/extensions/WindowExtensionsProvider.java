package androidx.window.extensions;

/**
 * Stands in for the device vendor's window extensions, which no registry serves: this device has
 * none, so asking for them fails as a stub extension does.
 */
public final class WindowExtensionsProvider {
    private WindowExtensionsProvider() {
    }

    public static WindowExtensions getWindowExtensions() {
        throw new UnsupportedOperationException("no window extensions on this device");
    }
}
