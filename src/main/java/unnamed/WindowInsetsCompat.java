/*
 * Wraps platform WindowInsets behind a WindowInsetsImpl chosen by the running SDK level. Instances
 * come from platform insets, optionally given root-view data, or from copying another instance,
 * which builds a matching implementation and copies its data in. toWindowInsets returns the
 * platform object where one is held, and equality and hashing defer to the implementation.
 */
package unnamed;

import android.os.Build;
import androidx.core.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

import java.util.Objects;

public final class WindowInsetsCompat {
    /**
     * Picked once at class load: the SDK 34 constant from 34 up, the SDK 30 constant from 30 to
     * 33, and the base constant below 30.
     */
    public static WindowInsetsCompat CONSUMED;
    public final WindowInsetsImpl mImpl;

    static {
        if (Build.VERSION.SDK_INT >= 34) {
            CONSUMED = WindowInsetsImpl34.CONSUMED;
        } else if (Build.VERSION.SDK_INT >= 30) {
            CONSUMED = WindowInsetsImpl30.CONSUMED;
        } else {
            CONSUMED = WindowInsetsImpl.CONSUMED;
        }
    }

    /**
     * Builds a copy whose implementation matches both the running SDK and the source's
     * implementation, testing the newest level first. A source type with no match yields the base
     * class, and a null source gets the base class with nothing copied.
     */
    public WindowInsetsCompat(WindowInsetsCompat windowInsetsCompat) {
        if (windowInsetsCompat != null) {
            WindowInsetsImpl windowInsetsImpl = windowInsetsCompat.mImpl;
            if (Build.VERSION.SDK_INT >= 35 && (windowInsetsImpl instanceof WindowInsetsImpl35)) {
                this.mImpl = new WindowInsetsImpl35(this, (WindowInsetsImpl35) windowInsetsImpl);
            } else if (Build.VERSION.SDK_INT >= 34 && (windowInsetsImpl instanceof WindowInsetsImpl34)) {
                this.mImpl = new WindowInsetsImpl34(this, (WindowInsetsImpl34) windowInsetsImpl);
            } else if (Build.VERSION.SDK_INT >= 31 && (windowInsetsImpl instanceof WindowInsetsImpl31)) {
                this.mImpl = new WindowInsetsImpl31(this, (WindowInsetsImpl31) windowInsetsImpl);
            } else if (Build.VERSION.SDK_INT >= 30 && (windowInsetsImpl instanceof WindowInsetsImpl30)) {
                this.mImpl = new WindowInsetsImpl30(this, (WindowInsetsImpl30) windowInsetsImpl);
            } else if (Build.VERSION.SDK_INT >= 29 && (windowInsetsImpl instanceof WindowInsetsImpl29)) {
                this.mImpl = new WindowInsetsImpl29(this, (WindowInsetsImpl29) windowInsetsImpl);
            } else if (Build.VERSION.SDK_INT >= 28 && (windowInsetsImpl instanceof WindowInsetsImpl28)) {
                this.mImpl = new WindowInsetsImpl28(this, (WindowInsetsImpl28) windowInsetsImpl);
            } else if (windowInsetsImpl instanceof WindowInsetsImpl21) {
                this.mImpl = new WindowInsetsImpl21(this, (WindowInsetsImpl21) windowInsetsImpl);
            } else if (windowInsetsImpl instanceof WindowInsetsImpl20) {
                this.mImpl = new WindowInsetsImpl20(this, (WindowInsetsImpl20) windowInsetsImpl);
            } else {
                this.mImpl = new WindowInsetsImpl(this);
            }
            windowInsetsImpl.copyDataInto(this);
            return;
        }
        this.mImpl = new WindowInsetsImpl(this);
    }

    /**
     * The highest matching level wins: SDK 35 and up use WindowInsetsImpl35, each older threshold
     * uses its own class, and anything below 28 falls to WindowInsetsImpl21.
     */
    public WindowInsetsCompat(WindowInsets windowInsets) {
        if (Build.VERSION.SDK_INT >= 35) {
            this.mImpl = new WindowInsetsImpl35(this, windowInsets);
            return;
        }
        if (Build.VERSION.SDK_INT >= 34) {
            this.mImpl = new WindowInsetsImpl34(this, windowInsets);
            return;
        }
        if (Build.VERSION.SDK_INT >= 31) {
            this.mImpl = new WindowInsetsImpl31(this, windowInsets);
            return;
        }
        if (Build.VERSION.SDK_INT >= 30) {
            this.mImpl = new WindowInsetsImpl30(this, windowInsets);
            return;
        }
        if (Build.VERSION.SDK_INT >= 29) {
            this.mImpl = new WindowInsetsImpl29(this, windowInsets);
        } else if (Build.VERSION.SDK_INT >= 28) {
            this.mImpl = new WindowInsetsImpl28(this, windowInsets);
        } else {
            this.mImpl = new WindowInsetsImpl21(this, windowInsets);
        }
    }

    /**
     * Subtracts each amount from the matching side and clamps at zero, returning the same instance
     * when no side changes. Example: sides 10, 20, 0, 5 minus 4, 30, 0, 0 give 6, 0, 0, 5.
     */
    public static Insets a(Insets insets, int i, int i2, int i3, int i4) {
        int max = Math.max(0, insets.left - i);
        int max2 = Math.max(0, insets.top - i2);
        int max3 = Math.max(0, insets.right - i3);
        int max4 = Math.max(0, insets.bottom - i4);
        if (max == insets.left && max2 == insets.top && max3 == insets.right && max4 == insets.bottom) {
            return insets;
        }
        return Insets.of(max, max2, max3, max4);
    }

    public static WindowInsetsCompat toWindowInsetsCompat(WindowInsets windowInsets, View view) {
        // requireNonNull throws NullPointerException for null insets before any implementation is
        // built.
        WindowInsetsCompat windowInsetsCompat = new WindowInsetsCompat((WindowInsets) Objects.requireNonNull(windowInsets));
        // Root data is attached only for a non-null view attached to a window; otherwise the plain
        // wrapped insets are returned.
        if (view != null && view.isAttachedToWindow()) {
            int unusedState = ViewInsetsSupport.state;
            WindowInsetsCompat rootWindowInsets = ViewInsetsHelper.getRootWindowInsets(view);
            WindowInsetsImpl windowInsetsImpl = windowInsetsCompat.mImpl;
            windowInsetsImpl.setRootWindowInsets(rootWindowInsets);
            View rootView = view.getRootView();
            windowInsetsImpl.copyRootViewBounds(rootView);
            windowInsetsImpl.setRootView(rootView);
            // refreshRootData runs after the root insets and root view are set, and the view's
            // system UI visibility is applied last.
            windowInsetsImpl.refreshRootData();
            windowInsetsImpl.setSystemUiVisibility(view.getWindowSystemUiVisibility());
        }
        return windowInsetsCompat;
    }

    /**
     * Returns the platform object only for implementations of the WindowInsetsImpl20 type; a base
     * WindowInsetsImpl, as built from a null copy source, gives null.
     */
    public final WindowInsets toWindowInsets() {
        WindowInsetsImpl windowInsetsImpl = this.mImpl;
        if (windowInsetsImpl instanceof WindowInsetsImpl20) {
            return ((WindowInsetsImpl20) windowInsetsImpl).mPlatformInsets;
        }
        return null;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WindowInsetsCompat)) {
            return false;
        }
        // Two wrappers are equal when their implementations are equal or both null.
        return Objects.equals(this.mImpl, ((WindowInsetsCompat) obj).mImpl);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        WindowInsetsImpl windowInsetsImpl = this.mImpl;
        // A null implementation hashes to 0, keeping hashCode consistent with equals treating two
        // nulls as equal.
        if (windowInsetsImpl == null) {
            return 0;
        }
        return windowInsetsImpl.hashCode();
    }
}
