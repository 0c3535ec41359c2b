/*
 * Lays out child views with a Yoga flex tree and paints a background, border and optional shadow
 * behind them. Each added child is mapped in childNodes to a YogaNode inserted into flexNode, and
 * a nested FlexLayoutView contributes its own flexNode. Only a view whose parent is not a
 * FlexLayoutView computes the Yoga layout, in onMeasure and again in onLayout. applyLayout then
 * walks the tree, measuring and placing every view found in node data. Style and placement setters
 * mostly write into componentState or forward to the renderer, borderRenderer and shadowStyle
 * objects, which measureLayout and dispatchDraw read later.
 */
package app.layout4

import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.biometric.u0_2
import app.ui2.AppController
import app.ui.widget.AbsolutePanel
import app.ui.widget.ComponentView
import com.facebook.yoga.YogaNode
import render.BackgroundModel
import render.StyleSink
import app.style.BorderAttributes
import app.style.BorderAttributesListener
import app.holder2.ProcessFunctionSender
import layout.SpacingResolver
import layout.ResultCallback
import java.io.IOException
import app.shadow.ShadowListener
import app.shadow.ShadowView
import app.shadow.ShapeHolder
import app.layout2.YogaNodeBuilder
import kotlin.math.roundToInt
import net.dorlevan.VTCommonActivity
import layout.measure.ViewMeasureFunction
import app.camera2.ScriptHost
import z2.Role

class FlexLayoutView(
    activity: VTCommonActivity,
    private val componentState: ComponentState,
    private val renderer: BackgroundImageRenderer,
    private val viewRecycler: ProcessFunctionSender,
    private val borderRenderer: ScriptHost,
    private val layoutHelper: SpacingResolver,
    private val shadowStyle: ShapeHolder
) : ViewGroup(activity), AbsolutePanel, StyleSink, BorderAttributesListener, ResultCallback, ShadowListener {
    /**
     * Created only by the posted init block when hasBackgroundLayer holds, and null otherwise;
     * removeShadowChild reads it on a nested view to find the node to drop.
     */
    internal var shadowView: ShadowView? = null

    /**
     * Keeps insertion order and maps each added child view to the node inserted into flexNode;
     * removeChildView and removeShadowChild look nodes up here, and for a nested FlexLayoutView
     * the value is that view's own flexNode.
     */
    internal val childNodes = LinkedHashMap<View, YogaNode>()

    private lateinit var _flexNode: YogaNode
    /**
     * The setter stores this view as the node's data, which applyLayout reads back to tell which
     * view a node places; reading it before the first assignment throws because the backing field
     * is lateinit.
     */
    var flexNode: YogaNode
        get() = _flexNode
        set(value) {
            value.setData(this)
            _flexNode = value
        }

    init {
        // Turns off the ViewGroup default that skips the view's own drawing pass.
        setWillNotDraw(false)

        try {
            // An IOException here is rethrown unchecked, so construction fails instead of
            // continuing.
            Role.assign(activity, DEFAULT_INDEX, Role.DEFAULT_ROLE)
        } catch(exception: IOException) { throw RuntimeException(exception) }

        // Posted so the check runs after the constructor returns, once a parent may be set;
        // hasBackgroundLayer is false unless that parent is a FlexLayoutView.
        post {
            if (hasBackgroundLayer()) {
                shadowView = ShadowView(activity, shadowStyle, renderer, borderRenderer)
                attachToParentNode()
            }
        }
    }

    /**
     * Paint order is border (if ready), background, children, then the border flush, so children
     * cover the background; note the border uses width and height while the background uses the
     * measured size.
     */
    override fun dispatchDraw(canvas: Canvas) {
        val borderRenderer = this.borderRenderer
        if (borderRenderer.isReady()) {
            borderRenderer.draw(canvas, width.toFloat(), height.toFloat())
        }

        val bgRenderer = renderer
        bgRenderer.draw(canvas, borderRenderer, measuredWidth.toFloat(), measuredHeight.toFloat())

        super.dispatchDraw(canvas)

        if (borderRenderer.isReady()) {
            borderRenderer.flush()
        }
    }

    override fun containsAbsolutePositionChildren(): Boolean {
        return componentState.position.containsAbsolutePositionChildren
    }

    override fun setBackgroundColor(backgroundColor: Int?) = renderer.setBackgroundColor(backgroundColor)

    override fun setBackgroundImage(backgroundImage: String) = renderer.setBackgroundImage(backgroundImage)

    override fun setEffects(onLoadEffectCode: String, onClickEffectCode: String) = with(componentState) {
        onLoadEffect = onLoadEffectCode
        onCallEffect = onClickEffectCode
    }

    override fun setBorderAttributes(borderAttributes: BorderAttributes) =
        borderRenderer.setShape(borderAttributes)

    override fun isOnLoadEffectExecuted() = componentState.onLoadEffectExecuted

    override fun setOnLoadEffectExecuted(onLoadEffectExecuted: Boolean) {
        componentState.onLoadEffectExecuted = onLoadEffectExecuted
    }

    override fun setBorder(side: BackgroundModel.ShapeHolder.BorderSide, borderWidth: Int?, borderColor: Int?) {
        renderer.setBorder(side, borderWidth, borderColor)
    }

    override fun getAleftFixed(): Float {
        return componentState.position.aleftFixed
    }

    override fun getAleftPercentage(): Float {
        return componentState.position.aleftPercentage
    }

    override fun getAtopFixed(): Float {
        return componentState.position.atopFixed
    }

    override fun getAtopPercentage(): Float {
        return componentState.position.atopPercentage
    }

    override fun getFixedHeight(): Int {
        return componentState.size.fixedHeight
    }

    override fun getFixedWidth(): Int {
        return componentState.size.fixedWidth
    }

    override fun getHeightPercentage(): Float {
        return componentState.size.heightPercentage
    }

    /**
     * Margin fields map as row to left, rowSpan to top, column to right and columnSpan to bottom.
     */
    override fun getMeasuredBottomMargin(): Int {
        return componentState.margins.columnSpan
    }

    /**
     * Padding fields map as y to left, width to top, x to right and height to bottom, the same
     * order measureLayout passes to setPadding.
     */
    override fun getMeasuredBottomPadding(): Int {
        return componentState.padding.height
    }

    override fun getMeasuredRightPadding(): Int {
        return componentState.padding.x
    }

    override fun getMeasuredTopMargin(): Int {
        return componentState.margins.rowSpan
    }

    override fun getMeasuredTopPadding(): Int {
        return componentState.padding.width
    }

    override fun getMeasuredLeftMargin(): Int {
        return componentState.margins.row
    }

    override fun getMeasuredLeftPadding(): Int {
        return componentState.padding.y
    }

    override fun getMeasuredRightMargin(): Int {
        return componentState.margins.column
    }

    override fun getPositionType(): ComponentView.PositionType {
        return componentState.position.positionType
    }

    override fun getWidthPercentage(): Float {
        return componentState.size.widthPercentage
    }

    override fun getxPosition(): Int {
        return componentState.position.xPosition
    }

    override fun getyPosition(): Int {
        return componentState.position.yPosition
    }

    override fun getzIndex(): Int {
        return componentState.position.zIndex
    }

    override fun setxPosition(xPosition: Int) {
        componentState.position.xPosition = xPosition
    }

    override fun setyPosition(yPosition: Int) {
        componentState.position.yPosition = yPosition
    }

    override fun setFixedWidth(fixedWidth: Int) {
        componentState.size.fixedWidth = fixedWidth
    }

    override fun setFixedHeight(fixedHeight: Int) {
        componentState.size.fixedHeight = fixedHeight
    }

    override fun setWidthPercentage(widthPercentage: Float) {
        componentState.size.widthPercentage = widthPercentage
    }

    override fun setHeightPercentage(heightPercentage: Float) {
        componentState.size.heightPercentage = heightPercentage
    }

    override fun setContainsAbsolutePositionChildren(containsAbsolutePositionChildren: Boolean) {
        componentState.position.containsAbsolutePositionChildren = containsAbsolutePositionChildren
    }

    override fun setShadow(offsetX: Float, offsetY: Float, blurRadius: Float, color: String) {
        shadowStyle.update(offsetX, offsetY, blurRadius, color)
    }

    /**
     * measureLayout calls this first, so margins are prepared before any size is derived from
     * them.
     */
    override fun computeMeasuredMargins() = componentState.prepareLayout()

    override fun setPlacement(
        heightPercentage: Float,
        widthPercentage: Float,
        xPosition: Float,
        yPosition: Float,
        zIndex: Int,
        positionType: ComponentView.PositionType
    ) = componentState.setPosition(heightPercentage, widthPercentage, xPosition, yPosition, zIndex, positionType)

    override fun setMargins(
        leftMargin: Float,
        topMargin: Float,
        rightMargin: Float,
        bottomMargin: Float
    ) = componentState.setMargins(leftMargin, topMargin, rightMargin, bottomMargin)

    override fun setMarginPercentages(aleftPercentage: Float, aleftFixed: Float, atopPercentage: Float, atopFixed: Float) {
        componentState.setAbsoluteOffsets(aleftPercentage, aleftFixed, atopPercentage, atopFixed)
    }

    /**
     * The four strings are stored on layoutHelper and only take effect when measureLayout calls
     * layoutHelper.resolve.
     */
    override fun onResult(aleftFixed: String, aleftPercentage: String, atopPercentage: String, atopFixed: String) {
        layoutHelper.setSpecs(aleftFixed, aleftPercentage, atopPercentage, atopFixed)
    }

    override fun setPaddingPercentages(leftMargin: Float, topMargin: Float, rightMargin: Float, bottomMargin: Float) {
        componentState.setPaddings(leftMargin, topMargin, rightMargin, bottomMargin)
    }

    /**
     * These four component overrides do nothing; background colour and image reach the renderer
     * through setBackgroundColor and setBackgroundImage.
     */
    override fun setComponentBackgroundColor(aleftFixed: Int?) = Unit

    override fun setComponentBackgroundDrawable(aleftFixed: String?) = Unit

    override fun setComponentInnerAlignment(aleftFixed: String) = Unit

    override fun setComponentVerticalAlignment(aleftFixed: String) = Unit

    override fun getOnCallEffect() = componentState.onCallEffect

    override fun getOnLoadEffect() = componentState.onLoadEffect

    fun getShadow() = shadowStyle

    fun loadBackgroundImage(measuredWidth: Int, measuredHeight: Int) {
        // The measured size comes from the Yoga node, not from the measure specs onMeasure
        // received.
        setMeasuredDimension(measuredWidth, measuredHeight)

        // Reload the background image only when its url changed or nothing is loaded yet
        val imageUrl = renderer.backgroundImage
        if (imageUrl != null && imageUrl != "" &&
            (renderer.bitmap == null || renderer.backgroundImage != renderer.label)
        ) {
            // The bitmap is requested at the measured size and stored with label set to the same
            // url; if the url stays the same and a bitmap is held, later passes skip the load.
            renderer.bitmap = AppController.getInstance().getImageLoader()
                .loadImage(renderer.backgroundImage, measuredWidth, measuredHeight, null)
            renderer.label = renderer.backgroundImage
        }
    }

    fun attachToParentNode() {
        // Returns when the shadow already has a parent or this view is not inside another
        // FlexLayoutView, so a second call does not insert it again.
        if (shadowView?.parent != null || parent !is FlexLayoutView) return

        // The shadow's node is built from this view's node and the shadow style, and its data
        // points at the shadow view so applyLayout will place it.
        val node = YogaNodeBuilder.createPositionedNode(flexNode, shadowStyle).apply {
            data = shadowView
            setMeasureFunction(ViewMeasureFunction.INSTANCE)
        }

        val index = (parent as ViewGroup).indexOfChild(this)

        // The shadow goes in at this view's current index, pushing this view one slot later, so
        // the shadow is drawn before it.
        shadowView?.let {
            (parent as FlexLayoutView).addChildView(it, index.takeIf { it != 0 } ?: 0, node)
        }
    }

    /**
     * Out-of-range or null indexes append. Example with 3 children: 2 gives 2, 3 gives 3, 5 or -1
     * give 3.
     */
    fun resolveChildIndex(index: Int?): Int = run {
        val childCount = flexNode.childCount
        if (index != null && index in 0..childCount) index else childCount
    }

    /**
     * Runs only for the outermost FlexLayoutView, turning the incoming specs into the size handed
     * to Yoga.
     */
    fun measureLayout(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        computeMeasuredMargins()

        val sizeSpecs = componentState
        // Spacing is resolved against the parent and border and applied before padding is read, so
        // setPadding sees the resolved values.
        sizeSpecs.applySpacing(layoutHelper.resolve(parent, borderRenderer))

        setPadding(
            sizeSpecs.padding.y, sizeSpecs.padding.width,
            sizeSpecs.padding.x, sizeSpecs.padding.height
        )

        var expectedWidth = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        var expectedHeight = MeasureSpec.getSize(heightMeasureSpec)

        // An unspecified height of zero becomes MEASURED_SIZE_MASK, the largest size a measured
        // dimension can hold.
        if (heightMode == MeasureSpec.UNSPECIFIED && expectedHeight == 0) {
            expectedHeight = View.MEASURED_SIZE_MASK
        }

        // -1 means no fixed width; otherwise left and right margins are subtracted. Example:
        // fixedWidth 300, row 10, column 20 gives 270, keeping the incoming mode.
        if (sizeSpecs.size.fixedWidth != -1) {
            val measuredBounds = sizeSpecs.margins
            expectedWidth = sizeSpecs.size.fixedWidth - (measuredBounds.row + measuredBounds.column)
        }

        if (sizeSpecs.size.fixedHeight != -1) {
            val measuredBounds = sizeSpecs.margins
            expectedHeight = sizeSpecs.size.fixedHeight - (measuredBounds.rowSpan + measuredBounds.columnSpan)
        }

        val childWidthSpec = MeasureSpec.makeMeasureSpec(expectedWidth, MeasureSpec.getMode(widthMeasureSpec))
        val childHeightSpec = MeasureSpec.makeMeasureSpec(expectedHeight, MeasureSpec.getMode(heightMeasureSpec))

        calculateYogaLayout(childWidthSpec, childHeightSpec)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // When the u0_2.g check fails the view measures as 0 by 0 and Yoga is not run.
        if (!u0_2.g(this@FlexLayoutView)) {
            setMeasuredDimension(0, 0)
            return
        }

        // Clears the platform background because the renderer paints the background in
        // dispatchDraw.
        background = null

        // A nested FlexLayoutView's node is already part of its parent's tree, so it only reads
        // its size from the node; NaN layout sizes become 0 through toInt.
        if (parent !is FlexLayoutView) {
            measureLayout(widthMeasureSpec, heightMeasureSpec)
        }

        loadBackgroundImage(flexNode.layoutWidth.toInt(), flexNode.layoutHeight.toInt())
    }

    /**
     * EXACTLY sets width or height, AT_MOST sets the maximum, and UNSPECIFIED sets neither.
     * Example: fixedWidth 300 with EXACTLY 270 calls setWidth(270f) and then calculateLayout with
     * 270 as the owner width.
     */
    fun calculateYogaLayout(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val measuredWidth = MeasureSpec.getSize(widthMeasureSpec)
        val measuredHeight = MeasureSpec.getSize(heightMeasureSpec)

        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)

        val sizeSpecs = componentState
        val positionSpecs = sizeSpecs.size

        // A dimension without a fixed or percentage size is left undefined for Yoga
        var width = measuredWidth.takeIf {
            positionSpecs.widthPercentage != -1f || positionSpecs.fixedWidth != -1
        }?.toFloat() ?: Float.NaN

        var height = measuredHeight.takeIf {
            positionSpecs.heightPercentage != -1f || positionSpecs.fixedHeight != -1
        }?.toFloat() ?: Float.NaN

        if (heightMode == MeasureSpec.EXACTLY) {
            flexNode.setHeight(height)
        }

        if (widthMode == MeasureSpec.EXACTLY) {
            flexNode.setWidth(width)
        }

        if (heightMode == MeasureSpec.AT_MOST) {
            flexNode.setMaxHeight(height)
        }

        if (widthMode == MeasureSpec.AT_MOST) {
            flexNode.setMaxWidth(width)
        }

        flexNode.calculateLayout(width, height)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Does nothing when the u0_2.g check fails; the root recomputes with EXACTLY specs from
        // its current bounds so the layout matches the frame its parent gave it.
        if (!u0_2.g(this)) return

        if (parent !is FlexLayoutView) {
            calculateYogaLayout(
                MeasureSpec.makeMeasureSpec(this.right - this.left, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(this.bottom - this.top, MeasureSpec.EXACTLY)
            )
        }

        // Starts at this view's own node with zero offsets; because that node's data is this view,
        // it is not measured or placed again.
        applyLayout(this, flexNode, 0f, 0f)
    }

    fun applyLayout(
        view: View?,
        viewNode: YogaNode,
        offsetX: Float,
        offsetY: Float
    ) {
        val nodeView = viewNode.data as View?

        if (nodeView != null && nodeView != view) {
            if (u0_2.g(nodeView)) {
                // These two values are the left and top edges. Example: layoutX 12.4 with offset
                // 10 gives left 22.
                val measuredWidth = (viewNode.layoutX + offsetX).roundToInt()
                val measuredHeight = (viewNode.layoutY + offsetY).roundToInt()

                val widthSpec = MeasureSpec.makeMeasureSpec(
                    viewNode.layoutWidth.roundToInt(),
                    MeasureSpec.EXACTLY
                )
                val heightSpec = MeasureSpec.makeMeasureSpec(
                    viewNode.layoutHeight.roundToInt(),
                    MeasureSpec.EXACTLY
                )

                nodeView.measure(widthSpec, heightSpec)

                nodeView.layout(
                    measuredWidth,
                    measuredHeight,
                    measuredWidth + nodeView.measuredWidth,
                    measuredHeight + nodeView.measuredHeight
                )

                // Runs after the view has its final bounds.
                viewRecycler.executeOnLoad(nodeView)
            } else {
                return
            }
        }

        // Children of the starting view's own node keep the same offsets. Children of a node with
        // no view or a non-flex view get that node's position added, since all of these are placed
        // in this view's coordinates. A nested FlexLayoutView is not descended into because its
        // own onLayout places its children. Example: an empty node at (20,30) with a child at
        // (5,5) puts the child at (25,35).
        for (i in 0 until viewNode.childCount) {
            if (view == nodeView) {
                applyLayout(nodeView, viewNode.getChildAt(i), offsetX, offsetY)
            } else if (nodeView !is FlexLayoutView) {
                applyLayout(
                    view,
                    viewNode.getChildAt(i),
                    offsetX + viewNode.layoutX,
                    offsetY + viewNode.layoutY
                )
            }
        }
    }

    /**
     * Works only on the Yoga side: it drops the mapped node and its map entry, stopping at the
     * first match, and leaves the View itself attached; an unmapped child matches nothing.
     */
    fun removeChildView(child: View) {
        if (child is FlexLayoutView)
            removeShadowChild(child)

        for (i in 0 until flexNode.childCount) {
            if (flexNode.getChildAt(i) == childNodes[child]) {
                flexNode.removeChildAt(i)
                childNodes.remove(child)
                return
            }
        }
    }

    // True when the shadow has a valid color, a background is set and the parent is a flex layout
    fun hasBackgroundLayer(): Boolean {
        val shadowColor = shadowStyle.shape.color
        // An empty colour string is invalid without parsing, and parseColor throwing
        // IllegalArgumentException also counts as invalid.
        val isValidColor = if (shadowColor.length != 0) {
            try {
                Color.parseColor(shadowColor)
                true
            } catch (exception: IllegalArgumentException) {
                false
            }
        } else {
            false
        }

        if (isValidColor) {
            val model = renderer.renderer.style
            val border = model.border
            val gradient = model.border
            // A background counts when a solid fill colour is set, when a border has side, width
            // and colour, or when both end and start colours are set.
            val hasBackground = model.solidFill.color != null ||
                    (border.side != null && border.width != null && border.color != null) ||
                    (gradient.endColor != null && gradient.startColor != null)

            if (hasBackground && this@FlexLayoutView.parent is FlexLayoutView) {
                return true
            }
        }

        return false
    }

    fun addChildView(view: View, index: Int?, node: YogaNode) {
        // An index larger than the current child count is dropped, so the view is appended
        // instead.
        val nextIndex = index?.takeIf {
            childNodes.size >= it
        }

        // Clears this node's measure function because Yoga does not allow a node with a measure
        // function to take children.
        flexNode.setMeasureFunction(null)

        if (nextIndex != null) {
            addView(view, nextIndex)
        } else {
            addView(view)
        }

        // The View is added before this check, so a view already in the map gets no second node.
        if (childNodes.containsKey(view)) return

        // A nested FlexLayoutView joins with its own node; other views reuse a node already mapped
        // to them or take the given one, whose data is set so applyLayout can place the view.
        val childNode = if (view is FlexLayoutView) {
            view.flexNode
        } else {
            (childNodes[view] ?: node).also { it.data = view }
        }
        childNodes[view] = childNode

        // Example: nextIndex 2 with 3 nodes inserts at 2, and a null nextIndex appends.
        flexNode.addChildAt(childNode, resolveChildIndex(nextIndex))
    }

    fun removeShadowChild(shadowView: FlexLayoutView) {
        // Returns silently when the nested view has no shadow; otherwise it removes the shadow's
        // node, its map entry and the shadow view from its parent, stopping at the first match.
        val nodeView = shadowView.shadowView ?: return

        for (i in 0 until flexNode.childCount) {
            if (flexNode.getChildAt(i) == childNodes[nodeView]) {
                flexNode.removeChildAt(i)
                childNodes.remove(nodeView)

                (nodeView.parent as FlexLayoutView).removeView(nodeView)

                return
            }
        }
    }

    companion object {
        /**
         * Passed to Role.assign in the init block.
         */
        const val DEFAULT_INDEX = 0
    }
}
