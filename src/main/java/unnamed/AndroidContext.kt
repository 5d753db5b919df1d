package unnamed

import android.content.Context
import java.io.File

/** The app's Android context as the mesh service reads it: where its files go. */
class AndroidContext(@JvmField val context: Context) {
    val filesDir: File get() = context.filesDir
}

/** The application context handed to the parts that only need a [Context]; as the container's voice-note player, it holds the player too. */
class ContextAdapter(@JvmField val context: Context) : TimerState()

/** The device clock: the current time in milliseconds. */
class DeviceClock : Provider2 {
    override fun invoke(): Any = System.currentTimeMillis()
}

/** Stands for the installed application context: built only once [AppHolder] holds it. */
class ServiceHolder {
    @JvmField
    val context: Context = AppHolder.context ?: error("AndroidContextHolder not installed")

    /** As the notifier's bitmap helper: the service made of its configuration and options. */
    @JvmField var configuration: Any? = null
    @JvmField var options: Any? = null
    @JvmField var service: Any? = null
}
