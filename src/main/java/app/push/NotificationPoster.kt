package app.push

import android.app.NotificationManager
import app.notification.NotificationBuilder

/** Posts the built notification under its id. */
class NotificationPoster(private val manager: NotificationManager, private val id: Int) : (NotificationBuilder) -> Unit {
    override fun invoke(builder: NotificationBuilder) {
        manager.notify(id, builder.build())
    }
}
