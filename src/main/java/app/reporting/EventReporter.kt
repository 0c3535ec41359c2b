package app.reporting

import app.events.EventLevel

/** Receives app events with their parameters. */
interface EventReporter {
    fun report(message: String, params: Map<String, String>?, level: EventLevel)
}
