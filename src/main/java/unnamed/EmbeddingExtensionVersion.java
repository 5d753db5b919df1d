/*
 * Reports the vendor API level of the window extensions library, or 0 when the library is missing,
 * is a stub, or fails inside its implementation. Each failure is logged at debug level only when
 * the configured logging level is exactly LOG.
 */
package unnamed;

import android.util.Log;

import androidx.window.extensions.WindowExtensionsProvider;

public abstract class EmbeddingExtensionVersion {

    /**
     * Log tag taken from the class's simple name.
     */
    public static final String TAG = ReflectionFactory.getOrCreateKotlinClass(EmbeddingExtensionVersion.class).getSimpleName();

    public static int getExtensionVersion() {
        LogLevel logLevel = LogLevel.LOG;
        LogLevel level = LoggingConfig.level;
        String tag = EmbeddingExtensionVersion.TAG;
        try {
            return WindowExtensionsProvider.getWindowExtensions().getVendorApiLevel();
        } catch (NoClassDefFoundError e) {
            if (level == logLevel) {
                Log.d(tag, "Embedding extension version not found");
            }

            return 0;
        } catch (UnsupportedOperationException e) {
            if (level == logLevel) {
                Log.d(tag, "Stub Extension");
            }

            return 0;
        } catch (NullPointerException e) {
            if (level == logLevel) {
                Log.d(tag, "Error with Extension implementation");
            }
        }

        return 0;
    }
}
