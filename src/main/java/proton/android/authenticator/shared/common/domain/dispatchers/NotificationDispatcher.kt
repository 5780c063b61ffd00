package proton.android.authenticator.shared.common.domain.dispatchers

/**
 * Shows a system notification on the automatic backups channel.
 */
interface NotificationDispatcher {

    fun dispatch(notificationId: Int, title: String, text: String)

}
