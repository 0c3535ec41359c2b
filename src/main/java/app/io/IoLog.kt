package app.io

import java.util.logging.Logger

/** The logger of the stream helpers in app.ui2.HostBridge. */
object IoLog {
    @JvmField
    val logger: Logger = Logger.getLogger(IoLog::class.java.name)
}
