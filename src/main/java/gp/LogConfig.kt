package gp

import java.util.logging.Logger

object LogConfig {
    @JvmField
    val logger: Logger = Logger.getLogger(LogConfig::class.java.name)
}
