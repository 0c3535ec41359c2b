/*
 * Immutable six-field profile record, exposed to Java as plain fields.
 */
package app.request

class ProfileRecord(@JvmField val title: String, @JvmField val category: String, @JvmField val description: String, @JvmField val active: Boolean, @JvmField val locale: String, @JvmField val path: String)
