/*
 * Computes window bounds and display density. Current metrics take an activity's bounds from
 * whichever BoundsCalculator the lookup returns and the density from the store. Maximum metrics
 * and current bounds come straight from the platform WindowManager.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.WindowManager;
import android.view.WindowMetrics;

import java.util.Objects;

public final class WindowMetricsCalculatorImpl implements BoundsCalculator, MetricsCalculator {
    public static final WindowMetricsCalculatorImpl compatCalculator;

    public static final WindowMetricsCalculatorImpl defaultCalculator;

    static {
        // The class has no instance fields, so both instances behave the same.
        defaultCalculator = new WindowMetricsCalculatorImpl();
        compatCalculator = new WindowMetricsCalculatorImpl();
    }

    @Override
    public final MetricsSnapshot computeCurrentMetrics(Activity activity, PlatformStore storeWrapper) {
        float density;
        BoundsCalculator.Companion.getClass();
        // Bounds come from BoundsCalculatorLookup rather than from this object's getCurrentBounds,
        // so the lookup decides which calculator is used.
        Rect currentBounds1 = BoundsCalculatorLookup.get().getCurrentBounds(activity);
        WindowBounds currentBounds = new WindowBounds(currentBounds1);

        density = storeWrapper.density(activity);
        return new MetricsSnapshot(currentBounds, density);
    }

    @Override
    public final MetricsSnapshot computeMaximumMetrics(Context context, PlatformStore storeWrapper) {
        WindowManager wm = (WindowManager) context.getSystemService(WindowManager.class);
        WindowMetrics reported = wm.getMaximumWindowMetrics();

        // A null bounds throws NullPointerException here.
        Rect bounds = Objects.requireNonNull(reported.getBounds());
        // Density comes from the context's resources here, not from storeWrapper as in
        // computeCurrentMetrics.
        float density = context.getResources().getDisplayMetrics().density;

        return new MetricsSnapshot(bounds, density);
    }

    @Override
    public final Rect getCurrentBounds(Activity ctx) {
        return ctx.getSystemService(WindowManager.class).getCurrentWindowMetrics().getBounds();
    }
}
