/*
 * Carries one outgoing HTTP call as a value: target URL, timeout (60000 ms unless given), method,
 * headers, optional body and a signature string.
 */
package app.config2

import app.network.HttpMethod

data class HttpRequest(
    val url: String,
    val timeoutMillis: Long = 60000,
    val method: HttpMethod,
    val headers: Map<String, String>,
    val body: ByteArray?,
    val signature: String,
) {
    /** The names the face session's start request (RequestTask) reads the timeout and content type by. */
    val timeout: Long get() = timeoutMillis
    /**
     * contentType is not stored on its own; it returns signature, so whatever a caller passes as
     * signature is what content type readers get.
     */
    val contentType: String get() = signature

    /**
     * Replaces the data class's generated equality so that all six properties take part; two
     * requests are equal only if every comparison below passes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HttpRequest) return false

        if (url != other.url) return false
        if (timeoutMillis != other.timeoutMillis) return false
        if (method != other.method) return false
        if (headers != other.headers) return false
        if (body != other.body) return false
        if (signature != other.signature) return false

        return true
    }

    override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + timeoutMillis.hashCode()
        result = 31 * result + method.hashCode()
        result = 31 * result + headers.hashCode()
        // contentHashCode hashes the body's bytes and yields 0 for a null body, so a request
        // without a body still hashes.
        result = 31 * result + body.contentHashCode()
        result = 31 * result + signature.hashCode()
        return result
    }
}
