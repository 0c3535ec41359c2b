package app.events

/** How an event is reported. */
enum class EventLevel { STANDARD }
