package config

/** Reads a wait time in milliseconds from a command argument: a whole number, not negative. */
class ConfigParser {
    fun parse(text: String?): Long? = text?.trim()?.toLongOrNull()?.takeIf { it >= 0 }
}
