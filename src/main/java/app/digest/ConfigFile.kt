package app.digest

/** The digests that DigestFactory makes. */
enum class ConfigFile { SHA3_256 }
