package app.shadow

class ShapeHolder() {
    val shape: ShapeStyle = ShapeStyle()
    val isEmpty: Boolean
        get() = shape.offsetX == 0f && shape.offsetY == 0f
    fun update(shadowOffsetX : Float, shadowOffsetY : Float, shadowBlurRadius : Float, shadowColor : String) {
        shape.offsetX = shadowOffsetX
        shape.offsetY = shadowOffsetY
        shape.blurRadius = shadowBlurRadius
        shape.color = shadowColor
    }
}
