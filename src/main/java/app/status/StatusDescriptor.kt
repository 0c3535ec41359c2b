package app.status

/** A predefined result code: an [ErrorInfo] that the network calls hand on as their payload. */
interface StatusDescriptor : ErrorInfo
