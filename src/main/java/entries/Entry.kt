package entries

/** One entry of a certificate list: its info and its certificate, each handed on as encoded bytes. */
class Entry(@JvmField val info: Info, @JvmField val cert: Cert) {

    class Info(private val data: ByteArray) {
        fun encoded(): ByteArray = data
    }

    class Cert(private val data: ByteArray) {
        fun bytes(): ByteArray = data
    }
}
