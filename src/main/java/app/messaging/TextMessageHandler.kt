/*
 * Forwards ResultHolder callbacks to the ErrorReporter behind target. At begin, the body bytes are
 * decoded with ErrorReporter's charset and passed, as a StringBuffer, to the reporter's writer
 * with its config provider; at end, a behavior that the resolver matches to the headers is
 * reported with its options and a label derived from those headers.
 */
package app.messaging

import app.filter.MatcherChooser
import app.model4.ErrorSink
import app.model4.RecognitionResult
import app.model4.Token
import app.socket.ConditionListener
import app.socket.ResultHolder
import net.renvatec.ErrorReporter
import java.nio.ByteBuffer

class TextMessageHandler(
    recognitionResult: RecognitionResult,
    token: Token,
    val target: ErrorSink,
    val resolver: MatcherChooser,
) : ConditionListener {

    override fun onBegin(holder: ResultHolder) {
        val body = holder.body
        val message = body?.let { ByteBuffer.wrap(it) }

        // Target must be an ErrorReporter, or this cast throws ClassCastException.
        val reporter = target as ErrorReporter
        val parsedEvent = ErrorReporter.charset.decode(message)

        val event = StringBuffer()
        event.append(parsedEvent)

        reporter.writer.handleResponse(reporter.configProvider, event)
    }

    override fun onEnd(holder: ResultHolder) {
        val metadata = holder.headers
        val matchedBehavior = resolver.findMatch(metadata)
        if (matchedBehavior != null) {
            val reply = matchedBehavior.toLabel(metadata)
            (target as ErrorReporter).report(matchedBehavior.options, reply)
        }
    }

    // Nothing to do on failure.
    override fun onFail(holder: ResultHolder) {
    }
}
