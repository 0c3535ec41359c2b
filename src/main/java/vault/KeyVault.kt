package vault

/** A store of fetched resources, looked up by their address. */
interface KeyVault {
    sealed class Lookup {
        class Found(val key: ByteArray, val keyId: String) : Lookup()
        class Failed(val error: Throwable) : Lookup()
    }

    class MissingKeyException(address: String) : Exception(address)

    fun find(address: String): Lookup
}
