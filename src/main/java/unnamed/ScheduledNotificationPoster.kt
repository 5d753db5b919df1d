/*
 * Posts one scheduled notification on behalf of a broadcast receiver. run builds a NotificationJob
 * around a NotificationDelivery that uses the config's settings, then posts the payload. It logs
 * any Exception rather than rethrowing it.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.util.Log

import java.util.LinkedHashMap

class ScheduledNotificationPoster(
    private val context: Context,
    private val request: NotificationConfig,
    private val payload: ScheduledNotification,
    private val notificationId: Int,
    private val notificationKey: String,
    private val scheduledMap: LinkedHashMap<String, Any>,
    private val pendingResult: BroadcastReceiver.PendingResult?
) {

    suspend fun run() {
        try {
            val notificationJob = NotificationJob(context, request, NotificationDelivery(
                26.toByte(),
                context,
                request.settings,
                false
            ), 6.toByte())
            notificationJob.post(payload)
        } catch (exception: Exception) {
            Log.e("AndroidNotificationScheduler", "Failed to post scheduled notification ${notificationId}", exception)
        } finally {
            // This runs whether posting succeeded or failed. It drops the key from the scheduled
            // map and finishes the pending broadcast when one was given.
            ScheduledNotifications.remove(notificationKey, scheduledMap)
            pendingResult?.finish()
        }
    }
}
