package w

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.media.AudioAttributes
import androidx.core.app.NotificationCompat

/**
 * Builds a push notification: the caller sets the notification's own fields (icon, defaults, flags,
 * ticker, sound) on [notification] and the texts, group and intent here; [build] puts them together.
 */
class NotificationBuilder(private val context: Context, private val channelId: String) :
    app.notification.NotificationBuilder() {

    @JvmField
    val notification = Notification()
    var contentTitle: CharSequence? = null
    var contentText: CharSequence? = null
    var subText: CharSequence? = null
    var groupKey: String? = null
    var contentIntent: PendingIntent? = null
    private var ongoing = false
    private var largeIcon: Bitmap? = null
    private var style: NotificationBuilderCompat? = null

    fun setOngoing(ongoing: Boolean): NotificationBuilder {
        this.ongoing = ongoing
        return this
    }

    fun setLargeIcon(icon: Bitmap?): NotificationBuilder {
        largeIcon = icon
        return this
    }

    fun setStyle(style: NotificationBuilderCompat?): NotificationBuilder {
        this.style = style
        return this
    }

    @Suppress("DEPRECATION")
    override fun build(): Notification {
        val builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(notification.icon)
            .setContentTitle(contentTitle)
            .setContentText(contentText)
            .setSubText(subText)
            .setGroup(groupKey)
            .setContentIntent(contentIntent)
            .setOngoing(ongoing)
            .setTicker(notification.tickerText)
            .setLargeIcon(largeIcon)
            .setDefaults(notification.defaults)
        notification.sound?.let { builder.setSound(it, notification.audioStreamType) }
        style?.let { s ->
            val picture = NotificationCompat.BigPictureStyle()
            s.pictureIcon?.let { picture.bigPicture(it.toIcon(context)) }
            if (s.bigLargeIconSet) {
                picture.bigLargeIcon(s.bigLargeIcon?.toIcon(context))
            }
            builder.setStyle(picture)
        }
        val built = builder.build()
        built.flags = built.flags or notification.flags
        notification.audioAttributes?.let { built.audioAttributes = it }
        return built
    }

    companion object {
        private const val MAX_TEXT_LENGTH = 5 * 1024

        /** The text, cut to the length a notification keeps. */
        @JvmStatic
        fun limitLength(text: CharSequence?): CharSequence? {
            if (text == null) return null
            return if (text.length > MAX_TEXT_LENGTH) text.subSequence(0, MAX_TEXT_LENGTH) else text
        }
    }

    /** Builds the audio attributes of the notification's sound. */
    object AudioAttributesHelper {
        @JvmStatic
        fun newBuilder(): AudioAttributes.Builder = AudioAttributes.Builder()

        @JvmStatic
        fun setContentType(builder: AudioAttributes.Builder, contentType: Int): AudioAttributes.Builder =
            builder.setContentType(contentType)

        @JvmStatic
        fun setUsage(builder: AudioAttributes.Builder, usage: Int): AudioAttributes.Builder = builder.setUsage(usage)

        @JvmStatic
        fun build(builder: AudioAttributes.Builder): AudioAttributes = builder.build()
    }
}
