package app.pool

import app.config.LogConfig
import java.util.concurrent.TimeUnit

/** A session pool whose entries are timed in the given unit, with the logging settings it reports by. */
class TimedPool(val config: LogConfig, val unit: TimeUnit)
