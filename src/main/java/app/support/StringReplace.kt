package app.support

/** Replaces every occurrence of [oldValue] by [newValue] (the form [SecurityUtils.normalize] calls). */
internal fun String.u(oldValue: String, newValue: String): String = replace(oldValue, newValue)
