package app.download

class AuthClient(
    val api: ConfigApi,
) : ConfigDelivery {

    override fun deliver(configUrl: String, configEtag: String, listener: DeliveryCallback) {
        api.deliver(configUrl, configEtag, listener)
    }
}
