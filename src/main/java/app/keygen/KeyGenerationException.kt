package app.keygen

/** A key could not be generated in the key store. */
class KeyGenerationException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
