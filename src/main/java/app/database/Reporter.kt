package app.database

/** The analytics event logger under the name this package uses. */
typealias Reporter = logging.EventLogger
