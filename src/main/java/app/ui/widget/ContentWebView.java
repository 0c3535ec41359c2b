package app.ui.widget;

import android.webkit.WebView;

import app.ui.ComponentBase;
import app.ui2.SystemBarsActivity;

/**
 * The web view of an HtmlAreaPage or a WebWidget; it takes the size, position and margins of a configured
 * component, and lays itself out again once a page has finished loading.
 */
public final class ContentWebView extends WebView implements ComponentView {

    public float widthPercentage = -1f;
    public float heightPercentage = -1f;
    public int fixedWidth = -1;
    public int fixedHeight = -1;
    public float leftMargin = 0f, topMargin = 0f, rightMargin = 0f, bottomMargin = 0f;
    public float fixedLeftMargin = -1f, fixedTopMargin = -1f, fixedRightMargin = -1f, fixedBottomMargin = -1f;
    public int measuredLeftMargin = 0, measuredTopMargin = 0, measuredRightMargin = 0, measuredBottomMargin = 0;
    public float aleftPercentage = -1f, aleftFixed = -1f, atopPercentage = -1f, atopFixed = -1f;
    public int zIndex = 0;
    public int xPosition = 0;
    public int yPosition = 0;
    public PositionType positionType = PositionType.DEFAULT;
    public String onLoadEffect = null;
    public String onCallEffect = null;
    public boolean onLoadEffectExecuted = false;

    public ContentWebView(ComponentBase owner) {
        super(owner.activity);
    }

    /**
     * Called before the page state is saved, restored or cleared; the view needs nothing set up.
     */
    public static void prepare() {
    }

    /**
     * Called by WebPageClient when a page has finished loading or failed: the new content is measured again.
     */
    public void onLoadFinished() {
        requestLayout();
        invalidate();
    }

    /** Runs a script in the loaded page. */
    public void evaluateScript(String script) {
        evaluateJavascript(script, null);
    }

    @Override
    public int getFixedWidth() {
        return fixedWidth;
    }

    @Override
    public int getFixedHeight() {
        return fixedHeight;
    }

    @Override
    public void setFixedWidth(int fixedWidth) {
        this.fixedWidth = fixedWidth;
    }

    @Override
    public void setFixedHeight(int fixedHeight) {
        this.fixedHeight = fixedHeight;
    }

    @Override
    public float getWidthPercentage() {
        return widthPercentage;
    }

    @Override
    public float getHeightPercentage() {
        return heightPercentage;
    }

    @Override
    public void setWidthPercentage(float widthPercentage) {
        this.widthPercentage = widthPercentage;
    }

    @Override
    public void setHeightPercentage(float heightPercentage) {
        this.heightPercentage = heightPercentage;
    }

    @Override
    public int getxPosition() {
        return xPosition;
    }

    @Override
    public int getyPosition() {
        return yPosition;
    }

    @Override
    public void setxPosition(int xPosition) {
        this.xPosition = xPosition;
    }

    @Override
    public void setyPosition(int yPosition) {
        this.yPosition = yPosition;
    }

    @Override
    public int getzIndex() {
        return zIndex;
    }

    @Override
    public PositionType getPositionType() {
        return positionType;
    }

    @Override
    public float getAleftPercentage() {
        return aleftPercentage;
    }

    @Override
    public float getAleftFixed() {
        return aleftFixed;
    }

    @Override
    public float getAtopPercentage() {
        return atopPercentage;
    }

    @Override
    public float getAtopFixed() {
        return atopFixed;
    }

    @Override
    public void setPlacement(float aleftPercentage, float aleftFixed, float atopPercentage, float atopFixed, int zIndex,
            PositionType positionType) {
        this.aleftPercentage = aleftPercentage;
        this.aleftFixed = aleftFixed;
        this.atopPercentage = atopPercentage;
        this.atopFixed = atopFixed;
        this.zIndex = zIndex;
        this.positionType = positionType;
    }

    @Override
    public void setMarginPercentages(float left, float top, float right, float bottom) {
        leftMargin = left;
        topMargin = top;
        rightMargin = right;
        bottomMargin = bottom;
    }

    @Override
    public void setMargins(float left, float top, float right, float bottom) {
        fixedLeftMargin = left;
        fixedTopMargin = top;
        fixedRightMargin = right;
        fixedBottomMargin = bottom;
    }

    @Override
    public void computeMeasuredMargins() {
        measuredLeftMargin = fixedLeftMargin == -1f ? SystemBarsActivity.scaleDimension(leftMargin) : (int) (fixedLeftMargin + 0.5f);
        measuredTopMargin = fixedTopMargin == -1f ? SystemBarsActivity.scaleDimension(topMargin) : (int) (fixedTopMargin + 0.5f);
        measuredRightMargin = fixedRightMargin == -1f ? SystemBarsActivity.scaleDimension(rightMargin) : (int) (fixedRightMargin + 0.5f);
        measuredBottomMargin = fixedBottomMargin == -1f ? SystemBarsActivity.scaleDimension(bottomMargin) : (int) (fixedBottomMargin + 0.5f);
    }

    @Override
    public int getMeasuredLeftMargin() {
        return measuredLeftMargin;
    }

    @Override
    public int getMeasuredTopMargin() {
        return measuredTopMargin;
    }

    @Override
    public int getMeasuredRightMargin() {
        return measuredRightMargin;
    }

    @Override
    public int getMeasuredBottomMargin() {
        return measuredBottomMargin;
    }

    @Override
    public void setComponentInnerAlignment(String alignment) {
    }

    @Override
    public void setComponentVerticalAlignment(String alignment) {
    }

    @Override
    public void setComponentBackgroundColor(Integer color) {
    }

    @Override
    public void setComponentBackgroundDrawable(String drawable) {
    }

    @Override
    public void setEffects(String onLoadEffect, String onCallEffect) {
        this.onLoadEffect = onLoadEffect;
        this.onCallEffect = onCallEffect;
    }

    @Override
    public String getOnLoadEffect() {
        return onLoadEffect;
    }

    @Override
    public String getOnCallEffect() {
        return onCallEffect;
    }

    @Override
    public boolean isOnLoadEffectExecuted() {
        return onLoadEffectExecuted;
    }

    @Override
    public void setOnLoadEffectExecuted(boolean onLoadEffectExecuted) {
        this.onLoadEffectExecuted = onLoadEffectExecuted;
    }
}
