/*
 * Records the scan outcome in the result list, installs a certificate through the shared device
 * service, then passes the list to the listener.
 */
package app.dispatch

import app.bridge2.ServiceRegistry
import app.cards.CardsCallback
import app.certificate.CertificateInstaller
import status.resolver.OutputField

class ResultSubmitter(
    val firstField: String,
    val secondField: String,
    val thirdField: String,
    val resultValues: MutableList<String?>?,
    val listener: CardsCallback?,
    val sessionToken: String
) {

    fun submit() {
        // The slots are OutputField ordinals, so the list must already be that long; a null list
        // skips the writes, but installation and onResult still run.
        resultValues?.let {
            it[OutputField.SERVER_URL.ordinal] = firstField
            it[OutputField.SERVER_NAME.ordinal] = secondField
            it[OutputField.DEVICE_ID.ordinal] = thirdField
        }
        val deviceService = ServiceRegistry.instance.deviceService
        val installer = CertificateInstaller(deviceService, secondField, sessionToken)
        installer.install()
        listener?.onResult(resultValues)
    }
}
