package errors

/** A biometric key or cipher could not be prepared. */
class CipherSetupException(message: String?, cause: Throwable? = null) : Exception(message, cause)
