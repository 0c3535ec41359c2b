package app.config

/** The shared logging settings a timed session pool is made with. */
class LogConfig private constructor() {
    companion object {
        @JvmField
        val instance = LogConfig()
    }
}
