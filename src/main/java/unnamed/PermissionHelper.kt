package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

/** Checks the runtime permissions the BLE drivers need. */
object PermissionHelper {
    /** Scan, connect and advertise from Android 12 on; fine location before. */
    @JvmStatic
    fun hasAllPermissions(context: Context): Boolean {
        val names = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            listOf(
                "android.permission.BLUETOOTH_SCAN",
                "android.permission.BLUETOOTH_CONNECT",
                "android.permission.BLUETOOTH_ADVERTISE",
            )
        } else {
            listOf("android.permission.ACCESS_FINE_LOCATION")
        }
        return names.all { context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }
    }
}
