package json

import com.google.gson.Gson
import com.google.gson.GsonBuilder

/** Builds the Gson that writes the scan result JSON. */
class GsonFactory {
    var escapeHtmlChars = true

    fun create(): Gson {
        val builder = GsonBuilder()
        if (!escapeHtmlChars) builder.disableHtmlEscaping()
        return builder.create()
    }
}
