/*
 * Stand-in for the vendor's lambda library: a dependency its bridges take, under the name that
 * LambdaContextFactory uses (the app.contract interface of the same role).
 */
package dependencies

typealias ClickAction = app.contract.ContextHolder
