package uk.co.norralio.cyrilor.app.feature.account.service

import android.app.NotificationManager
import android.content.Context
import androidx.work.WorkManager

/**
 * Clears what the signed-out user left in Android's components: the app's notifications and its
 * queued background work.
 */
class AndroidComponentTerminatorService(
    private val context: Context,
    private val notificationManager: NotificationManager,
) {
    fun terminate() {
        notificationManager.cancelAll()
        WorkManager.getInstance(context).cancelAllWork()
    }
}
