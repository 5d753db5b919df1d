package unnamed

// Stand-ins for androidx.window internals that the window pieces name: the logging switch, the
// bounds and metrics calculators' interfaces and their records. Bounds and densities come from
// android.view.WindowManager and the context's resources.

import android.app.Activity
import android.content.Context
import android.graphics.Rect

/** androidx.window's verification mode: how much the extension checks log. */
enum class LogLevel { STRICT, LOG, QUIET }

/** androidx.window's build-time verification mode; quiet as in a release build. */
object LoggingConfig {
    @JvmField var level: LogLevel = LogLevel.QUIET
}

/** Gives an activity's current window bounds. */
interface BoundsCalculator {
    fun getCurrentBounds(activity: Activity): Rect

    companion object
}

/** The bounds calculator in use: the API 30 calculator of the window metrics. */
object BoundsCalculatorLookup {
    @JvmStatic fun get(): BoundsCalculator = WindowMetricsCalculatorImpl.defaultCalculator
}

/** Computes current and maximum window metrics. */
interface MetricsCalculator {
    fun computeCurrentMetrics(activity: Activity, storeWrapper: PlatformStore): MetricsSnapshot
    fun computeMaximumMetrics(context: Context, storeWrapper: PlatformStore): MetricsSnapshot
}

/** A window's bounds. */
class WindowBounds(rect: Rect) {
    @JvmField val left = rect.left
    @JvmField val top = rect.top
    @JvmField val right = rect.right
    @JvmField val bottom = rect.bottom

    fun toRect() = Rect(left, top, right, bottom)
    override fun equals(other: Any?) = other is WindowBounds && other.toRect() == toRect()
    override fun hashCode() = toRect().hashCode()
    override fun toString() = "WindowBounds[$left,$top,$right,$bottom]"
}

/** Window metrics: bounds and display density. */
class MetricsSnapshot(@JvmField val bounds: WindowBounds, @JvmField val density: Float) {
    constructor(rect: Rect, density: Float) : this(WindowBounds(rect), density)

    override fun equals(other: Any?) = other is MetricsSnapshot && other.bounds == bounds && other.density == density
    override fun hashCode() = bounds.hashCode() * 31 + density.hashCode()
    override fun toString() = "MetricsSnapshot{bounds=$bounds, density=$density}"
}

/** The insets-type platform info the window pieces carry. */
interface PlatformInfo
