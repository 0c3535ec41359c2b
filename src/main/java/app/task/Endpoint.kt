package app.task

import java.net.URL

/** An address a JSON fetch job reads from. */
class Endpoint(@JvmField val url: String) {
    companion object {
        @JvmStatic
        fun urlOf(endpoint: Endpoint): URL = URL(endpoint.url)
    }
}
