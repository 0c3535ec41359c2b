package app.io

import okio.AsyncTimeout

/** A sink whose writes run under [timeout]. */
class TimedOutput(timeout: AsyncTimeout, sink: Sink) : Sink by timeout.sink(sink)

/** A source whose reads run under [timeout]. */
class TimedInput(timeout: AsyncTimeout, source: Source) : Source by timeout.source(source)
