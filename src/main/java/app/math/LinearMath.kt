package app.math

/** Linear interpolation in the fused form the colour blending calls: (to - from) * ratio + base. */
object LinearMath {
    @JvmStatic
    fun interpolate(to: Float, from: Float, ratio: Float, base: Float): Float = (to - from) * ratio + base
}
