/*
 * Presents a list of configuration-driven child components as a RecyclerView that can also be
 * placed and sized by an absolute panel layout. All geometry, margin, padding and effect state is
 * read from and written to the shared ComponentState, and background and border drawing is handed
 * to the BackgroundImageRenderer. Rows come from a RepeaterAdapter built in setComponents, which
 * must run before setComponent or bindValues. bindValues then swaps in a new cursor and values and
 * redraws every row. onMeasure applies fixed sizes from the state in place of the parent's measure
 * specs.
 */
package app.components

import android.content.Context
import android.support.v4.media.a_2
import android.view.View

import androidx.biometric.u0_2
import androidx.recyclerview.widget.RecyclerView

import app.layout4.BackgroundImageRenderer
import app.layout4.ComponentState
import app.bridge4.ScreenRenderer
import app.crypto.ListCursor
import app.holder2.ProcessFunctionSender
import layout.ResultCallback
import layout.SpacingResolver
import app.ui.widget.AbsolutePanel
import app.ui.widget.ComponentView
import render.BackgroundModel
import render.StyleSink
import app.camera2.ScriptHost
import stringcodec.StringCodec
import app.style.BorderAttributes
import app.style.BorderAttributesListener
import textcodec.TextCodec

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings
import kotlinx.coroutines.`AwaitKt$1`
import kotlinx.coroutines.android.`AndroidDispatcherFactory$1`
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponent
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`

/**
 * Holds no layout values of its own: every panel getter and setter reads or writes style or
 * componentView, so two views sharing one ComponentState would also share their position, size and
 * effects.
 */
class ComponentRecyclerView : RecyclerView, AbsolutePanel, StyleSink, BorderAttributesListener, ResultCallback {

    /**
     * Passed to every RepeaterAdapter that setComponents creates, so all rows share this
     * dispatcher.
     */
    private val eventDispatcher: ScreenRenderer

    private val style: ComponentState
    private val componentView: BackgroundImageRenderer

    /**
     * Assigned only in setComponents; calling setComponent or bindValues before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit private var adapter: RepeaterAdapter

    override fun getPositionType(): ComponentView.PositionType? {
        return style.position.positionType
    }

    override fun getOnLoadEffect(): String? {
        return style.onLoadEffect
    }

    override fun getOnCallEffect(): String? {
        return style.onCallEffect
    }

    /**
     * Margins are read from style.margins as left = row, right = column, top = rowSpan, bottom =
     * columnSpan; changing these field names or this order moves the margins to other sides.
     */
    override fun getMeasuredLeftMargin(): Int {
        return style.margins.row
    }

    override fun getMeasuredRightMargin(): Int {
        return style.margins.column
    }

    override fun getMeasuredTopMargin(): Int {
        return style.margins.rowSpan
    }

    override fun getMeasuredBottomMargin(): Int {
        return style.margins.columnSpan
    }

    /**
     * Padding is read from style.padding as left = y, right = x, top = width, bottom = height.
     */
    override fun getMeasuredLeftPadding(): Int {
        return style.padding.y
    }

    override fun getMeasuredRightPadding(): Int {
        return style.padding.x
    }

    override fun getMeasuredTopPadding(): Int {
        return style.padding.width
    }

    override fun getMeasuredBottomPadding(): Int {
        return style.padding.height
    }

    override fun getWidthPercentage(): Float {
        return style.size.widthPercentage
    }

    override fun setWidthPercentage(value: Float) {
        style.size.widthPercentage = value
    }

    override fun getHeightPercentage(): Float {
        return style.size.heightPercentage
    }

    override fun setHeightPercentage(value: Float) {
        style.size.heightPercentage = value
    }

    override fun getyPosition(): Int {
        return style.position.yPosition
    }

    override fun setyPosition(value: Int) {
        style.position.yPosition = value
    }

    override fun getxPosition(): Int {
        return style.position.xPosition
    }

    override fun setxPosition(value: Int) {
        style.position.xPosition = value
    }

    override fun getzIndex(): Int {
        return style.position.zIndex
    }

    /**
     * A value of -1 makes onMeasure keep the parent's width spec; any other value forces that
     * exact width.
     */
    override fun getFixedWidth(): Int {
        return style.size.fixedWidth
    }

    override fun setFixedWidth(value: Int) {
        style.size.fixedWidth = value
    }

    override fun getFixedHeight(): Int {
        return style.size.fixedHeight
    }

    override fun setFixedHeight(value: Int) {
        style.size.fixedHeight = value
    }

    override fun containsAbsolutePositionChildren(): Boolean {
        return style.position.containsAbsolutePositionChildren
    }

    // Padding percentages are not applied to this view.
    override fun setPaddingPercentages(left: Float, top: Float, right: Float, bottom: Float) {
    }

    override fun setBackgroundColor(value: Int?) {
        componentView.setBackgroundColor(value)
    }

    override fun setBackgroundImage(value: String?) {
        componentView.setBackgroundImage(value)
    }

    /**
     * Margins are computed by style.prepareLayout, not by this view.
     */
    override fun computeMeasuredMargins() {
        style.prepareLayout()
    }

    override fun setMarginPercentages(x: Float, y: Float, widthPercentage: Float, heightPercentage: Float) {
        style.setAbsoluteOffsets(x, y, widthPercentage, heightPercentage)
    }

    override fun setMargins(x: Float, y: Float, width: Float, height: Float) {
        style.setMargins(x, y, width, height)
    }

    override fun isOnLoadEffectExecuted(): Boolean {
        return style.onLoadEffectExecuted
    }

    override fun setOnLoadEffectExecuted(value: Boolean) {
        style.onLoadEffectExecuted = value
    }

    /**
     * @param border The side where to set the border.
     * @param color  The color of the desired side of the border, may be null.
     * @param width  The width of the desired side of the border, may be null.
     */
    override fun setBorder(border: BackgroundModel.ShapeHolder.BorderSide, color: Int?, width: Int?) {
        componentView.setBorder(border, color, width)
    }

    override fun setContainsAbsolutePositionChildren(value: Boolean) {
        style.position.containsAbsolutePositionChildren = value;
    }

    override fun setComponentBackgroundColor(value: Int?) {
    }

    override fun setComponentBackgroundDrawable(value: String?) {
    }

    override fun setComponentInnerAlignment(value: String?) {
    }

    override fun setComponentVerticalAlignment(value: String?) {
    }

    fun setShrink(shrink: Boolean) {
    }

    override fun getAleftPercentage(): Float {
        return style.position.aleftPercentage
    }

    override fun getAleftFixed(): Float {
        return style.position.aleftFixed
    }

    override fun getAtopPercentage(): Float {
        return style.position.atopPercentage
    }

    override fun getAtopFixed(): Float {
        return style.position.atopFixed
    }

    /**
     * All six arguments go to style.setPosition in the same order, and the Unit result is returned
     * as is.
     */
    override fun setPlacement(aleftPercentage: Float, atopPercentage: Float, leftPercentage: Float, topPercentage: Float, zIndex: Int, positionType: ComponentView.PositionType) {
        return style.setPosition(aleftPercentage, atopPercentage, leftPercentage, topPercentage, zIndex, positionType)
    }

    /**
     * Both effects are replaced together, so passing null for one clears it even if only the other
     * was meant to change.
     */
    override fun setEffects(onLoadEffect: String?, onCallEffect: String?) {
        style.onLoadEffect = onLoadEffect
        style.onCallEffect = onCallEffect
    }

    /**
     * Sets the presenter on the current adapter only; a later setComponents builds a new adapter
     * and drops this presenter, so call this after setComponents.
     */
    fun setComponent(component: ConfigurationContainerView) {
        adapter.presenter = component
    }

    /**
     * Each call creates a fresh adapter from the component list, attributes and dispatcher, gives
     * it the cursor before attaching, and replaces any adapter and presenter set before.
     */
    fun setComponents(components: List<ConfigurationVisualComponent>, attributes: Map<String, String>, contentSource: ListCursor) {
        adapter = RepeaterAdapter(components, attributes, eventDispatcher)
        adapter.setState(contentSource)

        setAdapter(adapter)
    }

    /**
     * The cursor and values are both set before notifyDataSetChanged, so every row rebinds against
     * the new state in one pass instead of drawing a mix of old and new data.
     */
    fun bindValues(values: Map<String, String>, state: ListCursor) {
        adapter.setState(state)
        adapter.values = values

        adapter.notifyDataSetChanged()
    }

    constructor(context: Context,
                eventDispatcher: ScreenRenderer,
                style: ComponentState,
                componentView: BackgroundImageRenderer,
                sender: ProcessFunctionSender,
                scriptHost: ScriptHost,
                resolver: SpacingResolver) : super(context, null) {

        // sender, scriptHost and resolver are not kept; only these three arguments become fields.
        this.eventDispatcher = eventDispatcher
        this.style = style
        this.componentView = componentView

        // Tells RecyclerView that adapter content changes do not change this view's own size, so
        // item updates need not re-measure the whole list.
        setHasFixedSize(true)
    }

    override fun onResult(key: String?, action: String?, failure: String?, destinationView: String?) {
        // The message is assembled from encoded string parts.
        val reasonSeed = `AwaitKt$1`.subSequence()
        val reason = `AwaitKt$1`.subSequence(if (reasonSeed * 3 % reasonSeed != 0) TextCodec.decode(96, 126, "") else "", 5)
        val builder = StringBuilder()
        val prefixSeed = `AwaitKt$1`.subSequence()
        val message = a_2.c(if (prefixSeed * 3 % prefixSeed != 0) `HashSP800DRBG$1`.equals(98, "") else "", 3, builder, reason)
        throw NotImplementedError(message)
    }

    override fun setBorderAttributes(value: BorderAttributes?) {
        // The message is assembled from encoded string parts.
        val reasonSeed = MessageStrings.concat()
        val reason = MessageStrings.concat(64, 3, if (reasonSeed * 4 % reasonSeed != 0) StringCodec.decode(51, 112, "") else "")
        val prefixSeed = MessageStrings.concat()
        throw NotImplementedError(StringBuilder()
                .append(MessageStrings.concat(107, 3, if (prefixSeed * 4 % prefixSeed != 0) `AndroidDispatcherFactory$1`.split(45, 120, "") else ""))
                .append(reason).toString())
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // When this check on the view fails, the view takes no space and the list is not measured
        // at all.
        if (!u0_2.g(this)) {
            setMeasuredDimension(0, 0)
            return
        }

        // With fixedWidth 300 the width spec becomes EXACTLY 300 whatever the parent offers; with
        // -1 the parent's spec passes through unchanged. Height works the same way.
        val wSpec = if (style.size.fixedWidth == -1) widthMeasureSpec else View.MeasureSpec.makeMeasureSpec(style.size.fixedWidth, View.MeasureSpec.EXACTLY)
        val hSpec = if (style.size.fixedHeight == -1) heightMeasureSpec else View.MeasureSpec.makeMeasureSpec(style.size.fixedHeight, View.MeasureSpec.EXACTLY)

        // RecyclerView measures with the adjusted specs, so a fixed size caps the list no matter
        // how many rows the adapter holds.
        super.onMeasure(wSpec, hSpec)
    }
}
