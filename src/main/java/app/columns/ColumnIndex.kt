package app.columns

/** Positions of the columns in a list row. */
enum class ColumnIndex(@JvmField val position: Int) { LABEL(0) }
