package app.model

/** A version number: major, minor and patch. */
class ImageData(@JvmField val major: Int, @JvmField val minor: Int, @JvmField val patch: Int)
