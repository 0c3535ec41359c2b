package app.error

/** Cached bytes by key; null when nothing is stored under the key. */
interface Store {
    fun find(key: String): ByteArray?
}
