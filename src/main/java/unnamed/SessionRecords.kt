package unnamed

import android.app.ActivityManager
import android.content.Context
import android.os.Process

// Plain stand-ins for Firebase sessions' records of the app (ClientInfoFactory builds and
// registers them), their field encoders and the process details read from ActivityManager.

/** The app's id and its Android details (Firebase sessions' ApplicationInfo). */
class ClientSession(@JvmField val appId: String?, @JvmField val androidAppInfo: AppInfo)

/** The app's package, version name, build version and processes (AndroidApplicationInfo). */
class AppInfo(
    @JvmField val packageName: String,
    @JvmField val versionName: String,
    @JvmField val appBuildVersion: String,
    @JvmField val currentProcessDetails: DeviceInfo,
    @JvmField val appProcessDetails: List<*>,
)

/** A process's name, id, importance and whether it is the app's default process (ProcessDetails). */
class DeviceInfo(
    @JvmField val processName: String,
    @JvmField val pid: Int,
    @JvmField val importance: Int,
    @JvmField val isDefaultProcess: Boolean,
)

/** Records the session codec also registers. */
class KeyRotationEvent
class ClientSettings

/** Writes a record's fields, by name, into the encoder context. */
open class RecordEncoder(private vararg val fields: String) : Action2 {
    override fun run(value: Any?, context: Any?) {
        for (name in fields) (context as ObjectEncoderContext).add(FieldDescriptor(name, emptyMap()), value!!.javaClass.getField(name).get(value))
    }
}

object KeyRotationEventEncoder : RecordEncoder() {
    @JvmField val a: Action2 = this
}

object ClientSettingsEncoder : RecordEncoder() {
    @JvmField val a: Action2 = this
}

object ClientSessionEncoder : RecordEncoder("appId", "androidAppInfo") {
    @JvmField val a: Action2 = this
}

object AppInfoEncoder : RecordEncoder("packageName", "versionName", "appBuildVersion", "currentProcessDetails", "appProcessDetails") {
    @JvmField val a: Action2 = this
}

object DeviceInfoEncoder : RecordEncoder("processName", "pid", "importance", "isDefaultProcess") {
    @JvmField val a: Action2 = this
}

/** The app's processes as ActivityManager reports them (Firebase sessions' ProcessDetailsProvider). */
object DeviceInfoProvider {
    private fun processes(context: Context): List<DeviceInfo> {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
        val uid = context.applicationInfo.uid
        return manager?.runningAppProcesses.orEmpty().filter { it.uid == uid }
            .map { DeviceInfo(it.processName, it.pid, it.importance, it.processName == context.packageName) }
    }

    /** The app's processes. */
    @JvmStatic fun b(context: Context): java.util.ArrayList<DeviceInfo> = java.util.ArrayList(processes(context))

    /** This process. */
    @JvmStatic fun c(context: Context): DeviceInfo = processes(context).firstOrNull { it.pid == Process.myPid() }
        ?: DeviceInfo(context.packageName, Process.myPid(), 0, false)
}
