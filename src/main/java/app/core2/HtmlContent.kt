/*
 * Builds a page around a given data string and loads it into a ContentWebView. buildHtml puts a
 * worked-out prefix before data and gives the builder to a_2.d, keeping the result in wrappedData.
 * It then puts a second prefix before that result and passes it through a_2.d again, keeping the
 * result in pageData. Each call overwrites both fields. loadContent calls buildHtml and loads the
 * page either as Base64 or as a plain string, depending on the API level.
 */
package app.core2

import android.os.Build
import android.util.Base64
import android.view.View
import app.ui.DisplayUtils
import app.ui.widget.ContentWebView
import app.util2.ResponseParser
import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings
import kotlinx.coroutines.`AwaitKt$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

class HtmlContent(webView: ContentWebView, data: String) {

    /**
     * wrappedData starts empty and is rewritten by every buildHtml call; it holds data with only
     * its first prefix applied.
     */
    @JvmField
    var wrappedData = ""

    @JvmField
    var pageData = ""

    @JvmField
    val webView: ContentWebView

    @JvmField
    val data: String

    init {
        this.webView = webView
        this.data = data
    }

    /** Wraps [data] with decoded strings and keeps the result in [pageData]. */
    fun buildHtml(): String {
        val strBuilder = StringBuilder()
        val rand1 = DisplayUtils.nextRandomDelay()
        strBuilder.append(
            DisplayUtils.decryptStringWithOffset(
                35, 4,
                if ((rand1 * 4) % rand1 != 0) `HashSP800DRBG$1`.equals(11, "") else ""
            )
        ).append(data)
        val rand2 = DisplayUtils.nextRandomDelay()
        wrappedData = android.support.v4.media.a_2.d(
            24, 2,
            if ((rand2 * 4) % rand2 != 0) `SignerLocation$1`.copyValueOf("", 72) else "",
            strBuilder
        )
        val rand3 = DisplayUtils.nextRandomDelay()
        pageData = DisplayUtils.decryptStringWithOffset(
            120, 1,
            if ((rand3 * 4) % rand3 == 0) "" else `DVCSConstructionException$1`.regionMatches("", 89, 59)
        )
        // The order matters: the second worked-out string ends up in front of wrappedData, not
        // after it.
        pageData = pageData + wrappedData
        val rand4 = DisplayUtils.nextRandomDelay()
        pageData = android.support.v4.media.a_2.d(
            64, 5,
            if ((rand4 * 3) % rand4 != 0) DisplayUtils.decryptStringWithOffset(32, 55, "") else "",
            StringBuilder().append(pageData)
        )
        return pageData
    }

    /**
     * The view is cast to ContentWebView without a check, and buildHtml runs again on every call,
     * so the page is rebuilt each time.
     */
    fun loadContent(view: View) {
        val contentStr: String
        val contentView: ContentWebView
        val mimeType: String
        val encoding: String
        val size: Int

        // On API 29 (Q) and above, the page is sent as Base64 of its UTF-8 bytes. Below that, the
        // built string itself is passed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val rawContent = buildHtml().toByteArray(Charsets.UTF_8)
            // With NO_PADDING the trailing '=' characters are dropped, so a 4-byte page becomes 6
            // characters instead of 8.
            val encodedData = Base64.encodeToString(rawContent, Base64.NO_PADDING)
            contentView = view as ContentWebView
            val rand2 = ResponseParser.randomInRange()
            val mimeTypeStr = ResponseParser.decryptStringWithOffset(
                4, 68,
                if ((rand2 * 5) % rand2 == 0) "" else `HashSP800DRBG$1`.equals(70, "")
            )
            val rand3 = ResponseParser.randomInRange()
            val encodingBase64 = if ((rand3 * 5) % rand3 != 0)
                `DVCSConstructionException$1`.regionMatches("", 80, 24) else ""
            contentStr = encodedData
            mimeType = mimeTypeStr
            encoding = encodingBase64
            // Each branch sets its own size and encoding. These are combined only in the final
            // loadData call, so that call stays the same in both branches.
            size = 15
        } else {
            contentView = view as ContentWebView
            contentStr = buildHtml()
            val rand4 = ResponseParser.randomInRange()
            val mimeTypeStr = ResponseParser.decryptStringWithOffset(
                3, 102,
                if ((rand4 * 5) % rand4 != 0) `AwaitKt$1`.subSequence("", 45) else ""
            )
            val rand5 = ResponseParser.randomInRange()
            val encodingUtf8 = if ((rand5 * 4) % rand5 == 0) "" else MessageStrings.concat(37, 7, "")
            mimeType = mimeTypeStr
            encoding = encodingUtf8
            size = 54
        }
        // The third loadData argument comes from ResponseParser.decryptStringWithOffset, using the
        // size and encoding chosen by the branch above.
        contentView.loadData(contentStr, mimeType, ResponseParser.decryptStringWithOffset(4, size, encoding))
    }
}
