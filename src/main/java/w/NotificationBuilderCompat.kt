package w

import androidx.core.graphics.drawable.IconCompat

/** The big-picture style of a push notification: the picture, and the large icon shown with it when set. */
class NotificationBuilderCompat {
    var pictureIcon: IconCompat? = null
    var bigLargeIcon: IconCompat? = null
    var bigLargeIconSet = false
}
