/*
 * Chooses ModernPlatformStore on API 34 and above, LegacyPlatformStore below it. It then passes
 * the eight single-bit masks 1 through 128 to BitmaskUtils.checkMasks.
 */
package unnamed;

import android.os.Build;

public final class PlatformHolder implements PlatformInfo {

    public final PlatformStore platform;

    public PlatformHolder() {
        PlatformStore platform = Build.VERSION.SDK_INT >= 34
                ? ModernPlatformStore.a
                : LegacyPlatformStore.c;
        this.platform = platform;

        Integer[] specialKeys = {1, 2, 4, 8, 16, 32, 64, 128};
        BitmaskUtils.checkMasks(specialKeys);
    }
}
