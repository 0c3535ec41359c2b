package app.ui.widget;

import app.ui.ComponentBase;
import app.ui.DisplayUtils;
import app.ui2.AppController;
import app.ui2.SystemBarsActivity;
import app.util2.ResponseParser;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatRadioButton;

import kotlinx.coroutines.AwaitKt$1;

/**
 * This class is a compound button which support the maximum and minimum layout
 * values percentage based.
 */
public final class PercentCheckBox extends AppCompatRadioButton implements CheckableElement,
        CompoundButton.OnCheckedChangeListener, View.OnFocusChangeListener {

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
     * The width percentage of the width of a layout respect to the parent layout width.
     * If is set -1 then width percentage is ignored.
     */
    public float widthPercentage = -1;

    /**
     * The fixed layout width in pixel.
     */
    public int fixedWidth = -1;
    /**
     * The fixed layout height in pixel.
     */
    public int fixedHeight = -1;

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

    public float aLeftPercentage = -1;
    public float aTopPercentage = -1;
    public float aLeftFixed = -1;
    public float aTopFixed = -1;

    public int zIndex = 0;
    public int xPosition = 0;
    public int yPosition = 0;

    public ComponentView.PositionType positionType = ComponentView.PositionType.DEFAULT;

    public CompoundButton.OnCheckedChangeListener checkedListener = null;
    public View.OnFocusChangeListener focusListener = null;

    public String imageOnName = null;
    public String imageOffName = null;
    public String lastImageOnName = null;
    public String lastImageOffName = null;

    public BitmapDrawable imageOnDrawable = null;
    public BitmapDrawable imageOffDrawable = null;

    public String onLoadEffect = null;
    public String onCallEffect = null;
    public boolean onLoadEffectExecuted = false;

    /**
     * The native android constructor
     * @param component the parent component
     */
  public PercentCheckBox(ComponentBase component) {
        super(component.activity, null);
      super.setOnCheckedChangeListener(this);
      super.setOnFocusChangeListener(this);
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

    public void setBackgroundColor(Integer color) {
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        if (this.getVisibility() == View.GONE) {
            this.setMeasuredDimension(0 ,0);
        }
        else
        {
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
            int h =parentHeight;

            if (hMode == MeasureSpec.UNSPECIFIED && h == 0){
                h = View.MEASURED_SIZE_MASK;
            }


            computeMeasuredMargins();

            w = w - measuredLeftMargin - measuredRightMargin;
            h = h - measuredTopMargin - measuredBottomMargin;

            if (fixedWidth != -1) {
                w = fixedWidth;
            }

            if (fixedHeight != -1) {
                h = fixedHeight;
            }


            // set the right width and height of the layout.
           setMeasuredDimension(w , h);

           setGravity(Gravity.CENTER);
            //if images are still the same, do nothing! (prevents flickering)
            StateListDrawable states = new StateListDrawable();
            boolean on = false;
            boolean off = false;
            if(imageOnDrawable == null && imageOnName != null && !imageOnName.isEmpty() ||
                    (imageOnName != null && !imageOnName.isEmpty() && !imageOnName.equals(lastImageOnName))){
                Bitmap bm = AppController.getInstance().getHelper().loadBitmap(
                        imageOnName, w, h, null);
                imageOnDrawable = new BitmapDrawable(getResources(), bm);
                lastImageOnName = imageOnName;
                on = true;
                states.addState(new int[] { android.R.attr.state_checked, android.R.attr.state_pressed }, imageOnDrawable);
                states.addState(new int[] { android.R.attr.state_checked }, imageOnDrawable);
            } else if (imageOnDrawable != null) {
                states.addState(new int[] { android.R.attr.state_checked, android.R.attr.state_pressed }, imageOnDrawable);
                states.addState(new int[] { android.R.attr.state_checked }, imageOnDrawable);
            }

           if(imageOffDrawable == null && imageOffName != null && !imageOffName.isEmpty() ||
                   (imageOffName != null && ! imageOffName.isEmpty() && !imageOffName.equals(lastImageOffName))) {
               Bitmap bm = AppController.getInstance().getHelper().loadBitmap(
                       imageOffName, w, h, null);
               imageOffDrawable = new BitmapDrawable(getResources(), bm);
               lastImageOffName = imageOffName;
               off = true;
               states.addState(new int[]{android.R.attr.state_pressed}, imageOffDrawable);
               states.addState(new int[]{}, imageOffDrawable);
           } else if (imageOffDrawable != null) {
               states.addState(new int[]{android.R.attr.state_pressed}, imageOffDrawable);
               states.addState(new int[]{}, imageOffDrawable);
           }

            if(on || off){
                setBackground(states);
                setButtonDrawable(android.R.color.transparent);
            }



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
        measuredLeftMargin = (fixedLeftMargin == -1)? SystemBarsActivity.scaleDimension(leftMargin):(int) (fixedLeftMargin+0.5f);
        measuredRightMargin = (fixedRightMargin == -1)? SystemBarsActivity.scaleDimension(rightMargin): (int) (fixedRightMargin+0.5f);
        measuredTopMargin = (fixedTopMargin == -1)? SystemBarsActivity.scaleDimension(topMargin): (int) (fixedTopMargin+0.5f);
        measuredBottomMargin = (fixedBottomMargin == -1)? SystemBarsActivity.scaleDimension(bottomMargin): (int) (fixedBottomMargin+0.5f);
    }

    @Override
    public final void setMargins(float left, float top, float right, float bottom) {
        int j = DisplayUtils.nextRandomDelay();
        DisplayUtils.decryptStringWithOffset(40, 5, j * 5 % j != 0 ? ResponseParser.decode(109, 31, "\fzi*/xd1") : "T^\0;f#=X7>fu,I}7re<?l>\u0004s'=");
        int i = DisplayUtils.nextRandomDelay();
        DisplayUtils.decryptStringWithOffset(5, 2, i * 5 % i != 0 ? AwaitKt$1.subSequence("d9k\")vzktur/dq7:u+2>4#~o*`enu}jh3:<!", 38) : ",a}Hz`xfJmcqr.6b");
        this.fixedLeftMargin = left;
        this.fixedTopMargin = top;
        this.fixedRightMargin = right;
        this.fixedBottomMargin = bottom;
    }

    @Override
    public PositionType getPositionType() {
        return positionType;
    }

    @Override
    public final void setPlacement(float aLeftPercentage, float aLeftFixed, float aTopPercentage,
                               float aTopFixed, int zIndex, PositionType positionType) {
        this.aLeftPercentage = aLeftPercentage;
        this.aLeftFixed= aLeftFixed;
        this.aTopPercentage = aTopPercentage;
        this.aTopFixed = aTopFixed;
        this.zIndex = zIndex;
        this.positionType = positionType;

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

    public void setAccessibilityText(String text) {
        setContentDescription(text);
    }

    @Override
    public void setImageOnName(String name) {
        imageOnName = name;
    }

    @Override
    public void setImageOffName(String name) {
        imageOffName = name;
    }

    @Override
    public void setChecked(Boolean checked) {
        this.setChecked(checked.booleanValue());
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (checkedListener != null)
          checkedListener.onCheckedChanged(compoundButton, isChecked);
    }

    @Override
    public final void onFocusChange(View view, boolean focus) {
      // E.g By using the checkbox using the keyboard

      if (focusListener != null)
        focusListener.onFocusChange(view, focus);
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        checkedListener = listener;
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener onFocusChangeListener) {
        focusListener = onFocusChangeListener;
    }

    @Override
    public final boolean isChecked() {
        return super.isChecked();
    }
}
