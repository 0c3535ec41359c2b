/*
 * Acts only when a ResultHolder ends: its headers become CertificateCredentials, whose alias is
 * passed to LogRouter as a RESULT event and whose key at ERROR level; begin and fail do nothing.
 */
package app.messaging

import app.callback8.LogCategory
import app.callback8.LogLevel2
import app.certificate2.CertificateCredentials
import app.certificate2.CertificateDescriptor
import app.log.LogRouter
import app.socket.ConditionListener
import app.socket.ResultHolder
import app.status.ApiException
import app.status.ErrorInfo
import keys.Labeled

class ResultPublisher(
    val sender: Labeled
) : ConditionListener {

    override fun onBegin(holder: ResultHolder) {
    }

    override fun onEnd(holder: ResultHolder) {
        val result = buildResult(holder.headers)

        LogRouter.onEvent(LogCategory.RESULT, result.alias, null)
        LogRouter.onError(result.key, LogLevel2.ERROR)
    }

    fun buildResult(error: ErrorInfo): CertificateCredentials {
        val label = sender.label
        // The description, built from the error and the sender's label, and the ApiException both
        // wrap the same ErrorInfo.
        val desc = CertificateDescriptor(error, label).describe()
        val exception = ApiException(error)
        return CertificateCredentials(exception, desc)
    }

    override fun onFail(holder: ResultHolder) {
    }
}
