package logging

/** The error level under the name the cache log imports: the same class as [app.callback8.LogLevel2]. */
typealias LogLevel = app.callback8.LogLevel2
