/*
 * Sends a FramePool through a request client taken from the provider on each dispatch. It builds a
 * target and a logger tag from decoded strings, creates a client bound to that target with a
 * JsonBodySerializer, and then sends the frame at default priority.
 */
package messaging.model

import app.ui.DisplayUtils
import observable.Provider
import requests.Logger2
import requests.RequestClient
import requests.RequestEnvelope
import requests.RequestPriority
import support.ListHashUtils
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import kotlinx.coroutines.android.`AndroidDispatcherFactory$1`

class RequestHandler(
    val clientProvider: Provider<RequestClient>,
) : KeyHelper {
    override fun dispatch(frame: FramePool) {
        val client = clientProvider.get()

        // A zero seed would make % throw ArithmeticException before any decoding happens.
        val key = DisplayUtils.seed()
        val target = DisplayUtils.decode(
            88,
            5,
            if (key * 3 % key == 0) "" else `AndroidDispatcherFactory$1`.split(12, 33, "")
        )
        val key1 = DisplayUtils.seed()
        val tag = DisplayUtils.decode(
            81,
            6,
            if (key1 * 4 % key1 != 0) `HashSP800DRBG$1`.equals(28, "") else ""
        )

        val requestClient = client.create(
            target,
            Logger2(tag),
            JsonBodySerializer(this)
        )

        requestClient.send(
            RequestEnvelope(frame, RequestPriority.DEFAULT),
            ListHashUtils()
        )
    }
}
