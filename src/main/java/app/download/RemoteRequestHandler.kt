/*
 * Turns a request reference into an update result. onLoaded checks the network, decodes the
 * reference to JSON text and passes it to onRequest. onRequest validates, then resolveResponse
 * parses a change set and lets the resolver choose a full, incremental or empty result from the
 * viewport bounds. A result is handed to the runner before run is called; no result reports
 * NO_UPDATE to the listener.
 */
package app.download

import core.CompletionListener
import android.util.Base64
import app.error2.NetworkError
import app.error2.ErrorCodeException
import app.files.OverlayListener
import app.text.EventMessageMapper
import org.json.JSONObject
import errors.Error

class RemoteRequestHandler(
    private val sessionProvider: Viewport,
    private val handlerFactory: ItemProvider,
    private val runner: ResultTask
) : DownloadCallback2 {
    private val resolver = ResolverStrategy()

    /**
     * A missing shared instance or an empty name is thrown as an exception rather than sent to the
     * listener; only an absent result goes through the listener.
     */
    override fun onRequest(descriptor: ResourceRegistry.Descriptor, listener: OverlayListener) {
        if (CompletionListener.instance == null) {
            throw ErrorCodeException(NetworkError.NOT_INITIALIZED)
        }

        if (descriptor.name.isEmpty()) {
            throw ErrorCodeException(NetworkError.INVALID_INPUT)
        }

        val response = resolveResponse(descriptor)
        if (response != null) {
            runner.onResult(response, listener)
            runner.run()
        } else {
            listener.setOverlay(Error.NO_UPDATE)
        }
    }

    /**
     * When getBounds returns null, both the client version and the client index reach the resolver
     * as null.
     */
    fun resolveResponse(descriptor: ResourceRegistry.Descriptor): ItemGroup? {
        val range = sessionProvider.getBounds()
        val clientVersion = range?.count
        val clientIndex = range?.priority

        // The JSONObject constructor throws JSONException for text that is not a JSON object, and
        // onRequest does not catch it.
        val jsonObject = JSONObject(descriptor.name)
        val manifest = ResourceManifest.fromJson(jsonObject)

        val changeSet = ChangeSet.Builder.create(manifest, descriptor.enabled, descriptor.verified)
        val kind = resolver.resolve(clientIndex, clientVersion, changeSet)

        return when (kind) {
            ResolverStrategy.ResolutionKind.FULL -> handlerFactory.createItem(changeSet)
            ResolverStrategy.ResolutionKind.INCREMENTAL -> handlerFactory.createItemWithId(changeSet, clientIndex)
            ResolverStrategy.ResolutionKind.NONE -> null
        }
    }

    override fun onLoaded(requestReference: String, callback: OverlayListener) {
        if (!EventMessageMapper.isNetworkAvailable(CompletionListener.getContext())) {
            callback.setOverlay(Error.NO_NETWORK)
            return
        } else {
            val decoded = decodeIfEncoded(requestReference)
            this.onRequest(ResourceRegistry.Descriptor(decoded, false, true), callback)
        }
    }

    companion object {
        /**
         * Returns the input unchanged if it parses as a JSON object; otherwise decodes it as
         * Base64 and returns UTF-8 text, turning a Base64 failure into INVALID_INPUT.
         */
        fun decodeIfEncoded(encoded: String): String {
            var raw: String?
            try {
                JSONObject(encoded)
                raw = encoded
            } catch (e: Exception) {
                raw = null
            }

            if (raw == null) {
                val decodedBytes = try {
                    Base64.decode(encoded, Base64.DEFAULT)
                } catch (e: Exception) {
                    throw ErrorCodeException(NetworkError.INVALID_INPUT)
                }
                try {
                    return String(decodedBytes, Charsets.UTF_8)
                } catch (e: Exception) {
                    throw ErrorCodeException(NetworkError.INVALID_INPUT)
                }
            }

            return raw
        }
    }
}
