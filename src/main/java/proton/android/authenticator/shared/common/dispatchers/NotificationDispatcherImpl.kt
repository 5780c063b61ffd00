/*
 * Posts a plain system notification on one channel, named from the automatic backups string
 * resource. Each dispatch checks that notifications are enabled, creates or updates the channel,
 * then builds the notification and posts it under the caller's id.
 */
package proton.android.authenticator.shared.common.dispatchers

import android.content.Context
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import proton.android.authenticator.shared.common.R
import proton.android.authenticator.shared.common.domain.dispatchers.NotificationDispatcher

class NotificationDispatcherImpl @Inject constructor(
    @param:ApplicationContext private val context: Context,
    private val notificationManagerCompat: NotificationManagerCompat
) : NotificationDispatcher {

    // Without the user's permission nothing is shown.
    @Suppress("MissingPermission")
    override fun dispatch(notificationId: Int, title: String, text: String) {
        if (!notificationManagerCompat.areNotificationsEnabled()) return

        // On Android 8 and later a notification posted to a missing channel is not shown, so the
        // channel is ensured first. Creating a channel that already exists keeps the user's
        // settings for it and only updates its name.
        NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_DEFAULT)
            .setName(context.getString(R.string.notification_channel_name_automatic_backups))
            .build()
            .also(notificationManagerCompat::createNotificationChannel)

        // Auto-cancel removes the notification once it is tapped. Posting again with the same
        // notificationId replaces the earlier notification rather than adding one.
        NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_sys_warning)
            .setContentTitle(title)
            .setContentText(text)
            .setAutoCancel(true)
            .build()
            .also { notification -> notificationManagerCompat.notify(notificationId, notification) }
    }

    private companion object {

        /**
         * Also the channel's system id. A different id would create a separate channel and leave
         * the old one in place.
         */
        private const val CHANNEL_ID = "automatic_backups"

    }

}
