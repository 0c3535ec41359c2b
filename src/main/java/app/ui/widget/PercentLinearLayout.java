package app.ui.widget;

import app.ui.ComponentBase;
import app.style.BorderAttributes;
import app.style.BorderAttributesListener;
import app.camera2.ScriptHost;
import app.bridge2.ServiceRegistry;
import app.ui2.AppController;
import app.ui2.SystemBarsActivity;
import app.webbridge.ResponseConverter;
import app.util2.ResponseParser;
import layout.ResultCallback;
import layout.SpacingResolver;
import layout.ViewBounds;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;

import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

/**
 * This class is a {@link LinearLayout} which support the maximum and minimum layout
 * values percentage based.
 */
public final class PercentLinearLayout extends LinearLayout implements ComponentView,
        BorderAttributesListener, ResultCallback {
    public final ScriptHost borderHelper;
    public final SpacingResolver borderStyle;
    /**
     * The height percentage of a layout respect to the parent layout height.
     * If is set -1 then height percentage is ignored.
     */
    public float heightPercentage = -1;
    /**
     * The margins of a layout, scaled to pixels when they are measured.
     */
    public float bottomMargin = 0f;
    public float topMargin = 0f;
    public float rightMargin = 0f;
    public float leftMargin = 0f;
    public int measuredLeftMargin = 0;
    public int measuredRightMargin = 0;
    public int measuredTopMargin = 0;
    public int measuredBottomMargin = 0;
    /**
     * The fixed layout height in pixel.
     */
    public int fixedHeight = -1;
    /**
     * The width percentage of the width of a layout respect to the parent layout width.
     * If is set -1 then width percentage is ignored.
     */
    public float widthPercentage = -1;
    /**
     * The fixed layout width in pixel.
     */
    public int fixedWidth = -1;
    /**
     * Gets fixed layout left margin in px.
     */
    public float fixedLeftMargin = -1;
    /**
     * Gets fixed layout right margin in px.
     */
    public float fixedRightMargin = -1;
    /**
     * Gets fixed layout top margin in px.
     */
    public float fixedTopMargin = -1;
    /**
     * Gets fixed layout bottom margin in px.
     */
    public float fixedBottomMargin = -1;
    public float aLeftFixed = -1;
    public float aLeftPercentage = -1;
    public float aTopFixed = -1;
    public float aTopPercentage = -1;
    public int zIndex = 0;
    public int xPosition = 0;
    public int yPosition = 0;
    public ComponentView.PositionType positionType = ComponentView.PositionType.DEFAULT;
    public String onLoadEffect = null;
    public String onCallEffect = null;
    public boolean onLoadEffectExecuted = false;

    /**
     * The native android constructor.
     * @param c the parent component
     */
    public PercentLinearLayout(ComponentBase c) {
        super(c.activity);
        new Paint();
        setWillNotDraw(false);
        borderHelper = new ScriptHost(2);
        ServiceRegistry registry = ServiceRegistry.instance;
        borderStyle = new SpacingResolver(registry.deviceService, registry.cacheService);
    }

    @Override
    public void setComponentVerticalAlignment(String alignment) {
    }

    @Override
    public void setComponentInnerAlignment(String alignment) {
    }

    @Override
    public float getWidthPercentage() {
        return widthPercentage;
    }

    @Override
    public void setWidthPercentage(float percentage) {
        this.widthPercentage = percentage;
    }

    @Override
    public float getHeightPercentage() {
        return heightPercentage;
    }

    @Override
    public void setHeightPercentage(float percentage) {
        this.heightPercentage = percentage;
    }

    @Override
    public void setComponentBackgroundColor(Integer color) {
    }

    @Override
    public void setComponentBackgroundDrawable(String drawable) {
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        if (getVisibility() == View.GONE) {
            setMeasuredDimension(0, 0);
        } else { // if is visible calculate width and height
            // clear the background because must be only used to measure dimensions

            setBackground(null);

            int wMode = MeasureSpec.getMode(widthMeasureSpec);
            int hMode = MeasureSpec.getMode(heightMeasureSpec);
            int parentWidth = MeasureSpec.getSize(widthMeasureSpec);
            int parentHeight = MeasureSpec.getSize(heightMeasureSpec);

            MeasureSpecUtils.describeMode(wMode);
            MeasureSpecUtils.describeMode(hMode);

            /**
             * <ul>
             * <li> fixedLength: The parent has determined an exact size for the child. The child is going to be given
             *  that size. </li>
             * <li> atMost: The child can be as large as it wants up to the specified size. </li>
             * <li> unSpecified: The parent has not imposed any constraint on the child. It can be whatever size it wants.</li>
             * </ul>
             */

            int w = parentWidth;
            if (fixedWidth != -1) {
                w = fixedWidth;
            }
            int h = parentHeight;
            // the fixed height is not applied in layout mode 5
            if (fixedHeight != -1 && AppController.getInstance().layoutMode != 5) {
                h = fixedHeight;
                hMode = MeasureSpec.EXACTLY;
            }

            // check if it is a parent container for this percent layout
            ViewParent container = getParent();
            boolean containerIsReport = (container instanceof AccessibleView) && (container instanceof ViewGroup);

            if (hMode == MeasureSpec.UNSPECIFIED && h == 0) {
                h = View.MEASURED_SIZE_MASK;
            }

            computeMeasuredMargins();

            //compute paddings: padding defines margins and spacing between components.
            //but is not spacing between layers by layers
            ViewParent parent = getParent();
            boolean nestedInContainer = ResponseConverter.isNestedInContainer(this);

            if (nestedInContainer) {
                ViewBounds sizeSpacings = borderStyle.resolve(parent, borderHelper);
                if (sizeSpacings.enabled) {
                    this.setPadding(sizeSpacings.height, sizeSpacings.offsetX, sizeSpacings.offsetY, sizeSpacings.width);
                }
            }
            else {
                // remove the margins from the size of the layout
                w = w - measuredLeftMargin - measuredRightMargin;
                h = h - measuredTopMargin - measuredBottomMargin;
            }

            // this will represent the container height summing the height of each layout inside this container
            int childrenHeight = 0;

            // place first containers with percent height
            for (int i = 0; i < getChildCount(); i++) {
                if ((getChildAt(i) instanceof ComponentView)) {

                    ComponentView childLayout = (ComponentView) getChildAt(i);

                    boolean isGone = (((View) childLayout).getVisibility() == View.GONE);
                    childLayout.computeMeasuredMargins();
                    // layout containing height include the margins values

                    if (childLayout.getHeightPercentage() != -1) {

                        // the children height is the percentage height plus the
                        // percentage margins
                        int childMeasureHeight =
                                (int) (0.5 + childLayout.getHeightPercentage() * h / 100.0f) -
                                        childLayout.getMeasuredTopMargin() -
                                        childLayout.getMeasuredBottomMargin();

                        int childMeasureWidth = w;
                        if (childLayout.getWidthPercentage() != -1) {
                            childMeasureWidth = (int)(0.5 + childLayout.getWidthPercentage() * w / 100.0f);
                        }

                        // the real view width is the width percentage defined minus the
                        // percentage margins
                        childMeasureWidth = childMeasureWidth -
                                childLayout.getMeasuredLeftMargin() -
                                childLayout.getMeasuredRightMargin();

                        // set exact height and maximum width to the children according to its percentage size
                        int childWidthSpec =
                                MeasureSpec.makeMeasureSpec(childMeasureWidth, MeasureSpec.AT_MOST);
                        int childHeightSpec =
                                MeasureSpec.makeMeasureSpec(childMeasureHeight, MeasureSpec.EXACTLY);

                        // ask for children containers a dimension
                        measureChild((View) childLayout, childWidthSpec, childHeightSpec);

                        // increments the current height of the layouts
                        if (!isGone) {
                            childrenHeight =
                                    childrenHeight + ((View) childLayout).getMeasuredHeight() +
                                            childLayout.getMeasuredTopMargin() +
                                            childLayout.getMeasuredBottomMargin();
                        }
                    }
                }
            }

            // Place remaining layouts by default distributing the remaining height
            // among them
            for (int i = 0; i < getChildCount(); i++) {
                if ((getChildAt(i) instanceof ComponentView)) {

                    ComponentView childLayout = (ComponentView) getChildAt(i);

                    boolean isGone = (((View) childLayout).getVisibility() == View.GONE);
                    childLayout.computeMeasuredMargins();
                    if (childLayout.getHeightPercentage() == -1) {
                        // children layout with no height percentage defined will fill the layout
                        int childMeasureHeight = h - childrenHeight -
                                childLayout.getMeasuredTopMargin() -
                                childLayout.getMeasuredBottomMargin();

                        int childMeasureWidth = w;

                        if (childLayout.getWidthPercentage() != -1) {
                            childMeasureWidth = (int) (childLayout.getWidthPercentage() * w / 100.0f);
                        }

                        // the real view width is the width percentage defined minus the
                        // percentage margins
                        childMeasureWidth = childMeasureWidth -
                                childLayout.getMeasuredLeftMargin() -
                                childLayout.getMeasuredRightMargin();

                        // set exact width and height to the children according to its percentage size
                        int childWidthSpec;
                        int childHeightSpec;

                        if (containerIsReport) {
                            // largest size a measure spec can hold
                            childHeightSpec =
                                    MeasureSpec.makeMeasureSpec((1 << 30) - 1, MeasureSpec.AT_MOST);

                        } else if (fixedHeight != -1 && getChildCount() == 1 &&
                                childLayout.getFixedHeight() == -1) {

                            childHeightSpec =
                                    MeasureSpec.makeMeasureSpec(childMeasureHeight, MeasureSpec.EXACTLY);
                            childLayout.setFixedHeight(childMeasureHeight);

                            /*
                             The fixed height of this layout is given to its only child
                             when that child has no fixed height yet
                             */
                        } else {
                            childHeightSpec =
                                    MeasureSpec.makeMeasureSpec(childMeasureHeight, MeasureSpec.AT_MOST);

                        }

                            childWidthSpec =
                                    MeasureSpec.makeMeasureSpec(childMeasureWidth, MeasureSpec.AT_MOST);


                        // ask for children containers a dimension
                        measureChild((View) childLayout, childWidthSpec, childHeightSpec);

                        // increments the current height of the layouts
                        if (!isGone) {
                            childrenHeight =
                                    childrenHeight + ((View) childLayout).getMeasuredHeight() +
                                            childLayout.getMeasuredTopMargin() +
                                            childLayout.getMeasuredBottomMargin();
                        }
                    }
                }
                else {
                    final View child = getChildAt(i);
                    child.measure(widthMeasureSpec, heightMeasureSpec);
                    childrenHeight = childrenHeight + child.getMeasuredHeight();
                }
            }

            // inside an accessible container add one scaled unit to the height
            if (containerIsReport) {
                childrenHeight += SystemBarsActivity.scaleDimension(1.0f);
            }


            if (fixedHeight == -1) {
                // if the height is adjustable calculate the height from the children
                // heights

                if (heightPercentage != -1) {
                    if (containerIsReport)
                        h = childrenHeight;
                } else {
                    if (containerIsReport) {
                        h = childrenHeight;
                    } else {
                        h = Math.min(childrenHeight, h);
                    }
                }

            } else {
                // update fixed height if required to fit the content
                if (containerIsReport) {
                    h = childrenHeight;
                } else {
                    h = fixedHeight;
                }
            }

            setMeasuredDimension(w, h);

            forceLayout();
            requestLayout();

        }
    }

    @Override
    public void setxPosition(int xPosition) {
        this.xPosition = xPosition;
    }

    @Override
    public int getxPosition() {
        return xPosition;
    }

    @Override
    public void setyPosition(int yPosition) {
        this.yPosition = yPosition;
    }

    @Override
    public int getyPosition() {
        return yPosition;
    }

    @Override
    public int getzIndex() {
        return zIndex;
    }

    @Override
    public float getAtopPercentage() {
        return aTopPercentage;
    }

    @Override
    public float getAtopFixed() {
        return aTopFixed;
    }

    @Override
    public float getAleftPercentage() {
        return aLeftPercentage;
    }

    @Override
    public float getAleftFixed() {
        return aLeftFixed;
    }

    @Override
    public int getMeasuredLeftMargin() {
        return measuredLeftMargin;
    }

    @Override
    public int getMeasuredRightMargin() {
        return measuredRightMargin;
    }

    @Override
    public int getMeasuredTopMargin() {
        return measuredTopMargin;
    }

    @Override
    public int getMeasuredBottomMargin() {
        return measuredBottomMargin;
    }

    @Override
    public int getFixedWidth() {
        return fixedWidth;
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
    public int getFixedHeight() {
        return fixedHeight;
    }

    @Override
    public final void setMarginPercentages(float left, float top, float right, float bottom) {
        leftMargin = left;
        topMargin = top;
        rightMargin = right;
        bottomMargin = bottom;
    }

    @Override
    public final void computeMeasuredMargins() {
        measuredLeftMargin =
                (fixedLeftMargin == -1) ? SystemBarsActivity.scaleDimension(leftMargin) : (int) (fixedLeftMargin + 0.5f);
        measuredRightMargin =
                (fixedRightMargin == -1) ? SystemBarsActivity.scaleDimension(rightMargin) : (int) (fixedRightMargin + 0.5f);
        measuredTopMargin =
                (fixedTopMargin == -1) ? SystemBarsActivity.scaleDimension(topMargin) : (int) (fixedTopMargin + 0.5f);
        measuredBottomMargin =
                (fixedBottomMargin == -1) ? SystemBarsActivity.scaleDimension(bottomMargin) : (int) (fixedBottomMargin + 0.5f);
    }

    @Override
    public final void setMargins(float left, float top, float right, float bottom) {
        int seed = SignerLocation$1.copyValueOf();
        SignerLocation$1.copyValueOf(seed * 5 % seed != 0
                ? HashSP800DRBG$1.equals(19, "7np\"\u007fn }u1<{6\".r3hk083*0jr),fo(e5op0")
                : "UXR{iuk+(\u00172+?7oo}hSgr7", 4);
        int seed1 = SignerLocation$1.copyValueOf();
        SignerLocation$1.copyValueOf(seed1 * 3 % seed1 == 0 ? "qn`[ow}%\u00072.\"'9s!"
                : ResponseParser.decode(11, 16, "|n,)`xm?\u007f0\u007f+ny`l.2-p<y8> 8)s9p;9\"l }lsk"), 3);
        fixedLeftMargin = left;
        fixedRightMargin = right;
        fixedTopMargin = top;
        fixedBottomMargin = bottom;
    }

    @Override
    public ComponentView.PositionType getPositionType() {
        return positionType;
    }

    @Override
    public final void setPlacement(float aLeftPercentage, float aLeftFixed, float aTopPercentage,
                               float aTopFixed, int zIndex, ComponentView.PositionType positionType) {

        this.aLeftPercentage = aLeftPercentage;
        this.aLeftFixed = aLeftFixed;
        this.aTopPercentage = aTopPercentage;
        this.aTopFixed = aTopFixed;
        this.zIndex = zIndex;
        this.positionType = positionType;
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        ScriptHost render = this.borderHelper;
        if (render.isReady()) { // when is ready to draw the border
            render.draw(canvas, this.getWidth(), this.getHeight());
            super.dispatchDraw(canvas);
            render.flush();
        } else {
            super.dispatchDraw(canvas);
        }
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
    public final void setEffects(String onLoadEffect, String onCallEffect) {
        this.onLoadEffect = onLoadEffect;
        this.onCallEffect = onCallEffect;
    }

    @Override
    public final boolean isOnLoadEffectExecuted() {
        return onLoadEffectExecuted;
    }

    @Override
    public void setOnLoadEffectExecuted(boolean onLoadEffectExecuted) {
        this.onLoadEffectExecuted = onLoadEffectExecuted;
    }

    @Override
    public void setBorderAttributes(BorderAttributes borderStyle) {
        this.borderHelper.setShape(borderStyle);
    }

    @Override
    public final void onResult(String borderWidth, String borderColor, String paddingWidth, String paddingColor) {
        this.borderStyle.setSpecs(borderWidth, borderColor, paddingWidth, paddingColor);
    }

}
