package app.model2

import java.nio.charset.Charset

/** The charset report texts are written in. */
object Encodings {
    @JvmField
    val DEFAULT_CHARSET: Charset = Charsets.UTF_8
}
