package app.messaging

/** A position in emitted code that jumps can target. */
class DataBlock
