/*
 * Gives a ContentWebView its first page when its layout changes. On each layout pass it checks
 * whether the view has an original URL yet. If it does not, it loads the HtmlContent's raw data
 * with a worked-out MIME type and encoding, lets media play without a user gesture, and then
 * passes the view to HtmlContent.loadContent, which loads the built page over that data.
 */
package app.core2

import android.view.View
import app.ui.DisplayUtils
import app.ui.widget.ContentWebView
import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings
import org.spongycastle.asn1.eac.`CVCertificate$1`

class ContentLayoutListener : View.OnLayoutChangeListener {

    @JvmField
    val content: HtmlContent

    constructor(content: HtmlContent) {
        this.content = content
    }

    // Loads the content once the web view has no page yet
    override fun onLayoutChange(
        v: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        content.let { activity ->
            if ((v as ContentWebView).originalUrl == null) {
                val htmlData = activity.data
                val rand2 = DisplayUtils.nextRandomDelay()
                val mimeType = DisplayUtils.decryptStringWithOffset(
                    97, 4,
                    if ((rand2 * 3) % rand2 == 0) "" else MessageStrings.concat(116, 126, "")
                )
                val rand3 = DisplayUtils.nextRandomDelay()
                val encoding = DisplayUtils.decryptStringWithOffset(
                    101, 6,
                    if ((rand3 * 5) % rand3 == 0) "" else `CVCertificate$1`.getChars(35, "")
                )
                v.loadData(htmlData, mimeType, encoding)
                // This is set before loadContent so that the page loaded next can start media
                // without a tap.
                v.settings.mediaPlaybackRequiresUserGesture = false
                activity.loadContent(v)
            }
        }
    }
}
