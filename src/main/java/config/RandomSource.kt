package config

import app.util2.ResponseParser
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/** The server settings a resource address is built from (the start parameters LoadingScreen stores). */
class RandomSource {
    fun endpointUrl(): String = ResponseParser.serverUrl ?: ""

    fun host(): String = endpointUrl().toHttpUrlOrNull()?.host ?: ""

    fun basePath(): String = endpointUrl().toHttpUrlOrNull()?.encodedPath?.trim('/') ?: ""

    fun resourcePath(): String = ResponseParser.environmentName ?: ""

    fun version(): String = ResponseParser.appVersion ?: ""
}
