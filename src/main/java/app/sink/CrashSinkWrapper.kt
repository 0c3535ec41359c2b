package app.sink

import app.crypto4.ByteTransform
import app.digest.ConfigFile
import app.digest.StringDecoder

/** SHA3-256 of the data, as the app's byte transform. */
class CrashSinkWrapper(private val digests: StringDecoder) : ByteTransform {
    override fun transform(data: ByteArray): ByteArray = digests.hash(ConfigFile.SHA3_256, data)
}
