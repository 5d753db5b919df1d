/*
 * Creates a DelegateLastClassLoader for a dex path with the given parent loader; noOp does
 * nothing.
 */
package unnamed;

import dalvik.system.DelegateLastClassLoader;

public abstract class ClassLoaders {

    public static DelegateLastClassLoader createLoader(ClassLoader classloader, String dexPath) {
        return new DelegateLastClassLoader(dexPath, classloader);
    }

    // Intentionally empty.
    public static void noOp() {}
}
