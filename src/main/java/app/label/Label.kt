package app.label

/** A display label. */
class Label(@JvmField val text: String?)
