package app.request2

import okhttp3.ResponseBody
import okio.blackholeSink

/** Reads the body to its end and drops it, so that the HTTP cache stores the whole response. */
fun ResponseBody.consume() {
    source().readAll(blackholeSink())
}
