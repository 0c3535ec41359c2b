/*
 * Builds a notification channel keyed by a package name and returns the id callers should use.
 * With a non-empty package on Android O or later, it resolves the display name through the service
 * registry's resource provider. It then deletes any channel with that id and recreates it at
 * default importance, with a sound URI from ConfigMessageMapper, and returns the package name.
 * Older releases, and a null or empty package, get a fixed string from CryptoHelper.decode
 * instead.
 */
package app.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.media.AudioAttributes
import android.os.Build
import app.bridge2.ServiceRegistry
import app.bridge4.MessageResourceProvider
import app.config.ConfigMessageMapper
import app.contract.ResourceProvider
import app.text.CryptoHelper

object NotificationChannelHelper {
    @JvmStatic
    fun createChannel(context: Context, packageName: String?): String {
        val channelDescription: String

        if (packageName != null && packageName.isNotEmpty()) {
            // NotificationChannel only exists from API 26, so this branch guards every channel
            // call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                var channelName = ""
                try {
                    val resourceProvider: ResourceProvider = ServiceRegistry.instance.resources
                    // If the registry holds a different provider, the cast throws and the catch
                    // below leaves the channel name empty.
                    channelName = (resourceProvider as MessageResourceProvider).translateKey(CryptoHelper.decode(45, 5, ""))
                } catch (e: Exception) {
                    // the channel keeps an empty name when the text can't be resolved
                }
                // Android keeps a created channel's sound, so the channel is deleted first to let
                // the recreated one take the new sound.
                context.getSystemService(NotificationManager::class.java)?.deleteNotificationChannel(
                    packageName
                )
                val importance = NotificationManager.IMPORTANCE_DEFAULT
                val notificationChannel: NotificationChannel =
                    NotificationChannel(packageName, channelName, importance)
                val uri = ConfigMessageMapper.buildDefaultPackageUri(context, packageName)
                // Usage and content type tag the sound as a notification tone for the audio
                // system.
                val builder =
                    AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build()
                notificationChannel.setSound(uri, builder)

                val notificationManager: NotificationManager? =
                    context.getSystemService(NotificationManager::class.java)
                notificationManager?.createNotificationChannel(notificationChannel)
                channelDescription = packageName

            } else {
                channelDescription = CryptoHelper.decode(67, 3, "")
            }
        } else {
            channelDescription = CryptoHelper.decode(43, 3, "")
        }

        return channelDescription
    }
}
