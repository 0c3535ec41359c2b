/*
 * Implements the ComponentView contract on a LinearLayout with no behaviour. Every setter discards
 * its argument, and every numeric getter reports zero. The position type and both effect getters
 * report null, and the on-load flag reads false. Layout code can hold it wherever a ComponentView
 * is required without it taking part in sizing, placement, margins or effects.
 */
package app.component

import android.widget.LinearLayout
import app.ui.widget.ComponentView
import app.ui.widget.ComponentView.PositionType
import net.dorlevan.VTCommonActivity

class PlaceholderComponentView(activity: VTCommonActivity) : LinearLayout(activity),
    ComponentView {
    /**
     * Fixed size reads as zero whatever setFixedWidth or setFixedHeight received, because those
     * setters keep nothing.
     */
    override fun getFixedWidth(): Int {
        return 0
    }

    override fun getFixedHeight(): Int {
        return 0
    }

    override fun setFixedWidth(fixedWidth: Int) {
    }

    override fun setFixedHeight(fixedHeight: Int) {
    }

    override fun getWidthPercentage(): Float {
        return 0f
    }

    override fun getHeightPercentage(): Float {
        return 0f
    }

    override fun setWidthPercentage(widthPercentage: Float) {
    }

    override fun setHeightPercentage(heightPercentage: Float) {
    }

    /**
     * Position reads as zero, since setxPosition and setyPosition store nothing.
     */
    override fun getxPosition(): Int {
        return 0
    }

    override fun getyPosition(): Int {
        return 0
    }

    override fun setxPosition(xPosition: Int) {
    }

    override fun setyPosition(yPosition: Int) {
    }

    /**
     * Declared without override, this answers false whatever the view's getVisibility value is.
     */
    fun isVisible(): Boolean {
        return false
    }

    /**
     * There is nothing to restore, because the view keeps no state.
     */
    override fun reset() {
    }

    override fun setEffects(effect: String, value: String) {
    }

    override fun setPlacement(
        leftAligmentPercentage: Float,
        leftFixed: Float,
        topAligmentPercentage: Float,
        topFixed: Float,
        zIndex: Int,
        positionType: PositionType
    ) {
    }

    override fun setMargins(x: Float, y: Float, width: Float, height: Float) {
    }

    override fun setMarginPercentages(left: Float, top: Float, right: Float, bottom: Float) {
    }

    /**
     * Nothing is measured here, so the getMeasured…Margin methods below stay at zero.
     */
    override fun computeMeasuredMargins() {
    }

    /**
     * Stays false even after setOnLoadEffectExecuted(true), so a caller checking it always sees
     * the on-load effect as not yet run.
     */
    override fun isOnLoadEffectExecuted(): Boolean {
        return false
    }

    override fun setOnLoadEffectExecuted(onLoadEffectExecuted: Boolean) {
    }

    override fun setComponentBackgroundDrawable(driwable: String) {
    }

    override fun setComponentBackgroundColor(color: Int?) {
    }

    override fun setComponentInnerAlignment(alignment: String) {
    }

    override fun setComponentVerticalAlignment(alignment: String) {
    }

    override fun getMeasuredLeftMargin(): Int {
        return 0
    }

    override fun getMeasuredTopMargin(): Int {
        return 0
    }

    override fun getMeasuredRightMargin(): Int {
        return 0
    }

    override fun getMeasuredBottomMargin(): Int {
        return 0
    }

    override fun getzIndex(): Int {
        return 0
    }

    /**
     * Returns null rather than a PositionType, so callers must handle the nullable result.
     */
    override fun getPositionType(): PositionType? {
        return null
    }

    override fun getAtopPercentage(): Float {
        return 0f
    }

    override fun getAtopFixed(): Float {
        return 0f
    }

    override fun getAleftPercentage(): Float {
        return 0f
    }

    override fun getAleftFixed(): Float {
        return 0f
    }

    /**
     * Both effect getters return null, in line with setEffects storing nothing.
     */
    override fun getOnCallEffect(): String? {
        return null
    }

    override fun getOnLoadEffect(): String? {
        return null
    }
}
