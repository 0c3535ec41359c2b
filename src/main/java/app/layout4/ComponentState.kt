package app.layout4

import app.geometry.BoxMetrics
import app.geometry.FrameState
import app.geometry.LayoutParams
import app.geometry.ScanBounds
import app.ui.widget.ComponentView
import app.ui2.SystemBarsActivity
import layout.ViewBounds

/**
 * The layout state of a flex container view: margins (fixed, percentages and the measured pixels),
 * size (fixed pixels or percentages, -1 when unset), position, paddings (percentages and the
 * measured pixels) and the load/call effects.
 */
class ComponentState(
    @JvmField val margins: BoxMetrics,
    @JvmField val size: LayoutParams,
    @JvmField val position: FrameState,
    @JvmField val padding: ScanBounds,
) {
    @JvmField var onLoadEffect: String? = null
    @JvmField var onCallEffect: String? = null
    @JvmField var onLoadEffectExecuted = false

    private var paddingLeftPercentage = 0f
    private var paddingTopPercentage = 0f
    private var paddingRightPercentage = 0f
    private var paddingBottomPercentage = 0f

    /** Works out the measured margins (row, column, rowSpan, columnSpan: left, right, top, bottom) and paddings. */
    fun prepareLayout() {
        margins.row = measure(margins.left, margins.marginLeft)
        margins.column = measure(margins.right, margins.marginRight)
        margins.rowSpan = measure(margins.top, margins.marginTop)
        margins.columnSpan = measure(margins.bottom, margins.marginBottom)
        padding.y = SystemBarsActivity.scaleDimension(paddingLeftPercentage)
        padding.width = SystemBarsActivity.scaleDimension(paddingTopPercentage)
        padding.x = SystemBarsActivity.scaleDimension(paddingRightPercentage)
        padding.height = SystemBarsActivity.scaleDimension(paddingBottomPercentage)
    }

    private fun measure(fixed: Float, percentage: Float): Int =
        if (fixed == -1f) SystemBarsActivity.scaleDimension(percentage) else (fixed + 0.5f).toInt()

    fun setPosition(
        aleftPercentage: Float,
        aleftFixed: Float,
        atopPercentage: Float,
        atopFixed: Float,
        zIndex: Int,
        positionType: ComponentView.PositionType,
    ) {
        position.aleftPercentage = aleftPercentage
        position.aleftFixed = aleftFixed
        position.atopPercentage = atopPercentage
        position.atopFixed = atopFixed
        position.zIndex = zIndex
        position.positionType = positionType
    }

    /** Fixed margins in pixels, -1 where the percentage applies. */
    fun setMargins(left: Float, top: Float, right: Float, bottom: Float) {
        margins.left = left
        margins.top = top
        margins.right = right
        margins.bottom = bottom
    }

    /** Margins as percentages of the screen width. */
    fun setAbsoluteOffsets(left: Float, top: Float, right: Float, bottom: Float) {
        margins.marginLeft = left
        margins.marginTop = top
        margins.marginRight = right
        margins.marginBottom = bottom
    }

    /** Paddings as percentages of the screen width. */
    fun setPaddings(left: Float, top: Float, right: Float, bottom: Float) {
        paddingLeftPercentage = left
        paddingTopPercentage = top
        paddingRightPercentage = right
        paddingBottomPercentage = bottom
    }

    /** Adds the spacing a parent's border and spacing settings ask for to the measured paddings. */
    fun applySpacing(bounds: ViewBounds) {
        if (!bounds.enabled) {
            return
        }
        padding.y += bounds.height
        padding.x += bounds.offsetX
        padding.width += bounds.offsetY
        padding.height += bounds.width
    }
}
