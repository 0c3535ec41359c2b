package app.crypto.hmac

/** The MAC algorithms that MacFactory makes. */
enum class Orientation { HMAC_SHA3_256 }
