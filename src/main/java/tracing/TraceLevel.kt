package tracing

/** The event category under the name VTCommonActivity imports: the same class as [app.callback8.LogCategory]. */
typealias TraceLevel = app.callback8.LogCategory
