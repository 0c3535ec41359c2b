package app.net.result

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/** The address of a resource: the server's endpoint, then base path, resource path, profile, version and name. */
class QueryKey {
    var scheme = "https"
    var host = ""
    var port = -1
    var basePath = ""
    var resourcePath = ""
    var profileId = ""
    var version = ""
    var user = ""

    /** Takes the scheme, host and port of [url] (when it is one). */
    fun applyEndpointUrl(url: String) {
        val parsed = url.toHttpUrlOrNull() ?: return
        scheme = parsed.scheme
        host = parsed.host
        port = parsed.port
    }

    fun buildKey(): String {
        val builder = HttpUrl.Builder().scheme(scheme).host(host)
        if (port > 0) builder.port(port)
        for (part in listOf(basePath, resourcePath, profileId, version, user)) {
            part.split('/').filter { it.isNotEmpty() }.forEach { builder.addPathSegment(it) }
        }
        return builder.build().toString()
    }
}
