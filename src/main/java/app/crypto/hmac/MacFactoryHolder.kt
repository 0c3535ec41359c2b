/*
 * Holds one MacFactory, created lazily when lazyFactory is first read.
 */
package app.crypto.hmac

internal object MacFactoryHolder {
    val lazyFactory = lazy { MacFactory() }
}
