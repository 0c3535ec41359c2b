/*
 * Without constructor arguments it holds an empty url and an empty parameter map, and toUrl raises
 * Status16 until url is given a non-empty string; buildRequest and toUrl cast the fields to String
 * and Map, so they fit that form, while onMessage serves the delegate form.
 */
package app.network.request

import callback.Callback
import context.Context2
import kotlinx.coroutines.`AwaitKt$1`
import kotlinx.coroutines.android.`AndroidDispatcherFactory$1`
import app.command.CommandCallback
import okhttp3.HttpUrl.Companion.toHttpUrl
import app.status.StatusBase
import java.net.URL

// Holds either a delegate callback and a worker listener, or a URL string and its query parameters
class UrlRequest : Callback {

    var url: Any?

    val headers: Any?

    constructor(builder: CommandCallback?, url: Context2?) {
        this.url = url
        this.headers = builder
    }

    constructor() {
        url = ""
        headers = emptyMap<String, String>()
    }

    /**
     * Adds [headers] as query parameters to [url] and returns the resulting URL string
     */
    fun buildRequest(): String {
        val request = (url as String).toHttpUrl().newBuilder()

        // Setup query parameters
        val params = headers as Map<*, *>
        if (params.isNotEmpty()) {
            // Each entry is added as an encoded query parameter; a null value adds the name
            // without an equals sign.
            params.forEach { entry ->
                request.addQueryParameter(entry.key as String, entry.value as String?)
            }
        }
        return request.build().toString()
    }

    /**
     * Parses [url] into a [URL]
     */
    fun toUrl(): URL {
        if ((url as String).isEmpty()) {
            StatusBase.Status16(0).raise()
        }
        return try {
            URL(buildRequest())
        } catch (e: Exception) {
            StatusBase.Status17(0).raise()
        }
    }

    /**
     * Forwards the message to the delegate if there is one, then calls handleNextStepResult(null)
     * exactly once on the listener, whatever the type.
     */
    override fun onMessage(messageType: String?) {
        (url as Callback?)?.onMessage(messageType)
        (headers as CommandCallback?)?.let { listener ->
            messageType?.let { type ->
                val split = `AndroidDispatcherFactory$1`.split()
                if (type == `AndroidDispatcherFactory$1`.split(78, 5,
                        if (split * 3 % split == 0) "" else `AwaitKt$1`.subSequence("", 38))) {
                    listener.handleNextStepResult(null)
                    return
                }
            }
            listener.handleNextStepResult(null)
        }
    }
}
