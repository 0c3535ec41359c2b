package app.callback8

/** The error level under the name some callers import: the same class as [LogLevel2]. */
typealias LogLevel = LogLevel2
