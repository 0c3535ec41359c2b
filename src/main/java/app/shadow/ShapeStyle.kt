package app.shadow

import app.ui.DisplayUtils

/**
    * Represents the style of a shadow shape.
    * In that case defining the offsets, blur radius, and color of the shadow.
    * @param offsetX Horizontal offset of the shadow.
    * @param offsetY Vertical offset of the shadow.
    * @param blurRadius Blur radius of the shadow.
    * @param color Color of the shadow, parsed with Color.parseColor.

*/
data class ShapeStyle(var offsetX: Float, var offsetY: Float, var blurRadius: Float, var color: String) {

    //default constructor
    constructor() : this(0f, 0f, 0f, "")


    override fun toString(): String {
        return DisplayUtils.decryptStringWithOffset(121, 4, "") + offsetX +
                DisplayUtils.decryptStringWithOffset(113, 1, "") + offsetY +
                DisplayUtils.decryptStringWithOffset(47, 2, "") + blurRadius +
                DisplayUtils.decryptStringWithOffset(39, 3, "") + color + ')'
    }
}
