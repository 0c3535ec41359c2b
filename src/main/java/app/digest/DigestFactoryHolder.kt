/*
 * Holds a single DigestFactory, built on first access to lazyFactory and reused afterwards.
 */
package app.digest

object DigestFactoryHolder {
    @JvmField
    val lazyFactory: Lazy<DigestFactory> = lazy { DigestFactory() }
}
