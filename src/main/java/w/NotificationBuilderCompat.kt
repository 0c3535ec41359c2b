package w

import androidx.core.app.NotificationCompat
import androidx.core.graphics.drawable.IconCompat

/** The big-picture style a push notification shows its downloaded images in. */
class NotificationBuilderCompat : NotificationCompat.BigPictureStyle() {

    var pictureIcon: IconCompat? = null
        set(value) {
            field = value
            bigPicture(value?.bitmap)
        }

    var bigLargeIcon: IconCompat? = null
        set(value) {
            field = value
            if (bigLargeIconSet) bigLargeIcon(value?.bitmap)
        }

    /** Once set, the large icon shown with the expanded picture replaces the notification's own. */
    var bigLargeIconSet: Boolean = false
        set(value) {
            field = value
            if (value) bigLargeIcon(bigLargeIcon?.bitmap)
        }
}
