package app.style

/**
 * A view's border: per side a colour and a width, per corner a radius. Sides are numbered
 * first to fourth as top, right, bottom, left; corners as top-left, top-right, bottom-right,
 * bottom-left. The side and corner names read the same values.
 */
class BorderAttributes {
    @JvmField var firstColor = 0
    @JvmField var secondColor = 0
    @JvmField var thirdColor = 0
    @JvmField var fourthColor = 0
    @JvmField var firstSize = 0f
    @JvmField var secondSize = 0f
    @JvmField var thirdSize = 0f
    @JvmField var fourthSize = 0f
    @JvmField var firstSpacing = 0f
    @JvmField var secondSpacing = 0f
    @JvmField var thirdSpacing = 0f
    @JvmField var fourthSpacing = 0f

    val topColor get() = firstColor
    val rightColor get() = secondColor
    val bottomColor get() = thirdColor
    val leftColor get() = fourthColor
    val topWidth get() = firstSize
    val rightWidth get() = secondSize
    val bottomWidth get() = thirdSize
    val leftWidth get() = fourthSize
    val topLeftRadius get() = firstSpacing
    val topRightRadius get() = secondSpacing
    val bottomRightRadius get() = thirdSpacing
    val bottomLeftRadius get() = fourthSpacing

    /** Whether there is a border to draw: a side with a width, or a rounded corner to clip to. */
    fun hasBorder(): Boolean = topWidth > 0f || rightWidth > 0f || bottomWidth > 0f || leftWidth > 0f ||
        topLeftRadius > 0f || topRightRadius > 0f || bottomRightRadius > 0f || bottomLeftRadius > 0f

    /** Opposite sides alike in width and colour, and the corners alike in radius. */
    fun isSymmetric(): Boolean =
        topWidth == bottomWidth && leftWidth == rightWidth && topColor == bottomColor && leftColor == rightColor &&
            topLeftRadius == topRightRadius && topLeftRadius == bottomRightRadius && topLeftRadius == bottomLeftRadius
}
