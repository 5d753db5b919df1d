package unnamed

/*
 * Default values the provider factory hands the UI (its kinds 19 to 28): plain holders, since no
 * screen in the build reads them yet.
 */

/** The default of a per-session store of UI state: empty. */
class SessionStore

/** The default buffer of messages being composed: empty. */
class MessageBuffer

/** A default that derives its values from one seed color, packed as [ColorValues] packs it. */
class SeededRandom(@JvmField val seedColor: Long)

/** Packs colors as Compose does for sRGB: the ARGB value in the upper 32 bits. */
object ColorValues {
    @JvmStatic
    fun fromArgb(argb: Int): Long = (argb.toLong() and 0xFFFFFFFFL) shl 32
}

/** How the app was launched; [fromNotification] is false by default. */
class LaunchOptions(@JvmField val fromNotification: Boolean)
