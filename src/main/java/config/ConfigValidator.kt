package config

/** Checks a wait command's arguments: the first one must be a wait time that [parser] reads. */
class ConfigValidator(private val parser: ConfigParser) {
    fun validate(params: List<String?>): Long? = params.firstOrNull()?.let { parser.parse(it) }
}
