package app.notification

import android.app.Notification

/** Something that builds the notification to post (w.NotificationBuilder). */
abstract class NotificationBuilder {
    abstract fun build(): Notification
}
