package app.crypto.hmac

internal object MacFactoryHolder {
    val factoryLazy = lazy { MacFactory() }
}
