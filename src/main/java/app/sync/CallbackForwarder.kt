package app.sync

import app.bridge2.NamedEntity
import app.recognizer.ResultSink

class CallbackForwarder(val sink: ResultSink) : ServiceHost.Callback {
    override fun onResult(config: NamedEntity, success: Boolean) {
        sink.emit(TelemetryPayload(config, success))
    }
}
