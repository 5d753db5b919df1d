package unnamed

// Stand-ins for androidx.core's WindowInsetsCompat implementations by SDK level: each holds the
// platform insets and the root data copied in; the platform WindowInsets does the work.

import android.graphics.Rect
import android.view.View
import android.view.WindowInsets

/** The base implementation: no platform insets, only the root data. */
open class WindowInsetsImpl(@JvmField val host: WindowInsetsCompat?) {
    @JvmField var rootWindowInsets: WindowInsetsCompat? = null
    @JvmField var rootViewBounds: Rect? = null
    @JvmField var rootView: View? = null
    @JvmField var systemUiVisibility = 0

    fun setRootWindowInsets(insets: WindowInsetsCompat?) { rootWindowInsets = insets }
    fun copyRootViewBounds(view: View) { rootViewBounds = Rect().also { view.getGlobalVisibleRect(it) } }
    fun setRootView(view: View?) { rootView = view }
    fun setSystemUiVisibility(visibility: Int) { systemUiVisibility = visibility }
    fun refreshRootData() { rootView?.let { copyRootViewBounds(it) } }

    /** The obfuscated name of [refreshRootData] that an insets builder calls. */
    fun s() = refreshRootData()

    fun copyDataInto(target: WindowInsetsCompat) {
        target.mImpl.rootWindowInsets = rootWindowInsets
        target.mImpl.rootViewBounds = rootViewBounds
        target.mImpl.rootView = rootView
        target.mImpl.systemUiVisibility = systemUiVisibility
    }

    override fun equals(other: Any?) = other is WindowInsetsImpl && other.javaClass == javaClass && platform() == other.platform()
    override fun hashCode() = platform()?.hashCode() ?: 0
    open fun platform(): WindowInsets? = null

    companion object {
        @JvmField val CONSUMED = WindowInsetsCompat(null as WindowInsetsCompat?)
    }
}

/** An implementation over the platform insets. */
open class WindowInsetsImpl20(host: WindowInsetsCompat?, @JvmField val mPlatformInsets: WindowInsets) : WindowInsetsImpl(host) {
    constructor(host: WindowInsetsCompat?, other: WindowInsetsImpl20) : this(host, WindowInsets(other.mPlatformInsets))
    override fun platform(): WindowInsets? = mPlatformInsets
}

open class WindowInsetsImpl21(host: WindowInsetsCompat?, insets: WindowInsets) : WindowInsetsImpl20(host, insets) {
    constructor(host: WindowInsetsCompat?, other: WindowInsetsImpl21) : this(host, WindowInsets(other.mPlatformInsets))
}

open class WindowInsetsImpl28(host: WindowInsetsCompat?, insets: WindowInsets) : WindowInsetsImpl21(host, insets) {
    constructor(host: WindowInsetsCompat?, other: WindowInsetsImpl28) : this(host, WindowInsets(other.mPlatformInsets))
}

open class WindowInsetsImpl29(host: WindowInsetsCompat?, insets: WindowInsets) : WindowInsetsImpl28(host, insets) {
    constructor(host: WindowInsetsCompat?, other: WindowInsetsImpl29) : this(host, WindowInsets(other.mPlatformInsets))
}

open class WindowInsetsImpl30(host: WindowInsetsCompat?, insets: WindowInsets) : WindowInsetsImpl29(host, insets) {
    constructor(host: WindowInsetsCompat?, other: WindowInsetsImpl30) : this(host, WindowInsets(other.mPlatformInsets))

    companion object {
        @JvmField val CONSUMED = WindowInsetsCompat(WindowInsets.CONSUMED)
    }
}

open class WindowInsetsImpl31(host: WindowInsetsCompat?, insets: WindowInsets) : WindowInsetsImpl30(host, insets) {
    constructor(host: WindowInsetsCompat?, other: WindowInsetsImpl31) : this(host, WindowInsets(other.mPlatformInsets))
}

open class WindowInsetsImpl34(host: WindowInsetsCompat?, insets: WindowInsets) : WindowInsetsImpl31(host, insets) {
    constructor(host: WindowInsetsCompat?, other: WindowInsetsImpl34) : this(host, WindowInsets(other.mPlatformInsets))

    companion object {
        @JvmField val CONSUMED = WindowInsetsCompat(WindowInsets.CONSUMED)
    }
}

class WindowInsetsImpl35(host: WindowInsetsCompat?, insets: WindowInsets) : WindowInsetsImpl34(host, insets) {
    constructor(host: WindowInsetsCompat?, other: WindowInsetsImpl35) : this(host, WindowInsets(other.mPlatformInsets))
}

/** androidx.core's ViewCompat static state that the insets code reads first. */
object ViewInsetsSupport {
    @JvmField var state = 0
}

/** ViewCompat.getRootWindowInsets: the view's root insets, wrapped. */
object ViewInsetsHelper {
    @JvmStatic
    fun getRootWindowInsets(view: View): WindowInsetsCompat? = view.rootWindowInsets?.let { WindowInsetsCompat(it) }
}

/** An inset's four sides (androidx.core's Insets under its obfuscated name in the builder). */
class d42(@JvmField val left: Int, @JvmField val top: Int, @JvmField val right: Int, @JvmField val bottom: Int)

/** The insets a builder starts from, under its obfuscated name: [a] is their implementation. */
class c85(@JvmField val a: WindowInsetsImpl)

/** androidx.core's WindowInsetsCompat builder base, under its obfuscated name: insets set by type mask. */
open class n75() {
    @JvmField var source: c85? = null
    @JvmField val insetsByType = HashMap<Int, d42>()

    constructor(insets: c85) : this() {
        source = insets
    }

    /** Takes the root data of [insets]. */
    open fun c(insets: c85) {
        source = insets
    }

    /** Sets the insets of each type in the mask [type]. */
    open fun d(type: Int, value: d42) {
        for (bit in 0 until 10) if (type and (1 shl bit) != 0) insetsByType[1 shl bit] = value
    }
}
