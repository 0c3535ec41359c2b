package app.session

/** The session could not be validated; [code] tells why. */
class SessionException(@JvmField val code: Int, message: String) : Exception(message)
