/*
 * Stand-in for the vendor's lambda library: the dependencies its bridges take, under the names that
 * LambdaContextFactory uses. Four are the app.contract interfaces under other names; the other three
 * are marker interfaces of their own.
 */
package dependencies

typealias StringDecoder = app.contract.ContextResolver
typealias ConsoleSink = app.contract.ContextStore
typealias ErrorInfo = app.contract.ContextInitializer
typealias ClickAction = app.contract.ContextHolder

interface NetworkError

interface AppContext

interface ConfigFile
