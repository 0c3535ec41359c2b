package app.shadow

/**
 * A view that takes a drop shadow: offsets, blur radius and colour.
 */
interface ShadowListener {
    fun setShadow(offsetX: Float, offsetY: Float, blurRadius: Float, color: String)
}
