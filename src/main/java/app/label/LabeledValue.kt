package app.label

/** A value handed on as a result. */
class LabeledValue<T>(@JvmField val value: T)
