package app.io

import okio.BufferedSink
import okio.BufferedSource
import okio.buffer

// The stream types HostBridge names, as Okio has them.
typealias Timeout = okio.Timeout
typealias Source = okio.Source
typealias Sink = okio.Sink
typealias SourceBuffer = BufferedSource
typealias SinkBuffer = BufferedSink

/** A buffered source over [source]. */
fun SourceBuffer(source: Source): SourceBuffer = source.buffer()

/** A buffered sink over [sink]. */
fun SinkBuffer(sink: Sink): SinkBuffer = sink.buffer()
