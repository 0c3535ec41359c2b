/*
 * A checkbox-based element with the same CheckableElement layout contract as ImageToggle, kept in
 * public fields: setters store margins, sizes, placement and effects, getters return them, and
 * onMeasure turns them into a size. Unlike ImageToggle it draws no image background, ignores image
 * names, and squares itself only along sides that are not fixed. It also installs itself as its
 * own checked and focus listener and forwards events to the listeners given through the public
 * setters.
 */
package app.ui.widget;

import app.ui2.SystemBarsActivity;
import app.ui.ComponentBase;
import app.ui.widget.ComponentView.PositionType;
import app.ui.DisplayUtils;

import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;

public final class PositionedImageToggle extends androidx.appcompat.widget.AppCompatCheckBox implements CheckableElement,
        CompoundButton.OnCheckedChangeListener, View.OnFocusChangeListener {

    /**
     * Forwarding targets for checked and focus events; while null, the event is dropped.
     */
    public CompoundButton.OnCheckedChangeListener checkedChangeListener2;
    public View.OnFocusChangeListener focusChangeListener2;
    /**
     * -1 means not fixed; a fixed side keeps its value through the square clamp in onMeasure.
     */
    public int fixedHeight2;
    public int fixedWidth2;
    public float heightPercentage2;
    public float widthPercentage2;
    /**
     * Margin overrides from setMargins: -1 selects the scaled default margin, anything else is
     * used as the margin rounded to an int.
     */
    public float topMarginPercentage2;
    public float rightMarginPercentage2;
    public float leftMarginPercentage2;
    /**
     * Defaults from setMarginPercentages, scaled by SystemBarsActivity.scaleDimension when used.
     */
    public float defaultLeftMargin2;
    public float defaultRightMargin2;
    public float defaultBottomMargin2;
    public float defaultTopMargin2;
    /**
     * Margins written by computeMeasuredMargins, 0 until it first runs.
     */
    public int bottomMargin2;
    public int topMargin2;
    public int leftMargin2;
    public int rightMargin2;
    public float bottomMarginPercentage2;
    public int xPosition2;
    public int yPosition2;
    public int zIndex2;
    public float aleftPercentage2;
    public float atopPercentage2;
    public float aleftFixed2;
    public float atopFixed2;
    public PositionType positionType2;

    public String onLoadEffect2;
    public String onCallEffect2;
    public boolean onLoadEffectExecuted2;

    public PositionedImageToggle(ComponentBase c) {
        // No AttributeSet, so layout values come only from the defaults here and the setters.
        super(c.activity, null);

        widthPercentage2 = -1;
        heightPercentage2 = -1;

        defaultLeftMargin2 = 0;
        defaultTopMargin2 = 0;
        defaultRightMargin2 = 0;
        defaultBottomMargin2 = 0;

        leftMargin2 = 0;
        rightMargin2 = 0;
        topMargin2 = 0;
        bottomMargin2 = 0;

        leftMarginPercentage2 = -1;
        topMarginPercentage2 = -1;
        rightMarginPercentage2 = -1;
        bottomMarginPercentage2 = -1;

        fixedWidth2 = -1;
        fixedHeight2 = -1;

        aleftPercentage2 = -1;
        atopPercentage2 = -1;
        aleftFixed2 = -1;
        atopFixed2 = -1;
        zIndex2 = 0;
        xPosition2 = 0;
        yPosition2 = 0;
        positionType2 = PositionType.DEFAULT;

        checkedChangeListener2 = null;
        focusChangeListener2 = null;

        onLoadEffect2 = null;
        onCallEffect2 = null;

        onLoadEffectExecuted2 = false;

        // Registered on super so the overridden setters below cannot replace this view as the
        // framework listener; they only change the forwarding target.
        super.setOnCheckedChangeListener(this);
        super.setOnFocusChangeListener(this);
    }

    @Override
    public void computeMeasuredMargins() {
        // A leftMarginPercentage2 of 4.5 gives (int) 5.0 = 5; a value of exactly -1 gives
        // scaleDimension(defaultLeftMargin2) instead.
        leftMargin2 = (leftMarginPercentage2 == -1) ? SystemBarsActivity.scaleDimension(defaultLeftMargin2) : (int) (leftMarginPercentage2 + 0.5f);
        rightMargin2 = (rightMarginPercentage2 == -1) ? SystemBarsActivity.scaleDimension(defaultRightMargin2) : (int) (rightMarginPercentage2 + 0.5f);
        topMargin2 = (topMarginPercentage2 == -1) ? SystemBarsActivity.scaleDimension(defaultTopMargin2) : (int) (topMarginPercentage2 + 0.5f);
        bottomMargin2 = (bottomMarginPercentage2 == -1) ? SystemBarsActivity.scaleDimension(defaultBottomMargin2) : (int) (bottomMarginPercentage2 + 0.5f);
    }

    @Override
    public void setMarginPercentages(float left, float up, float right, float bottom) {
        defaultLeftMargin2 = left;
        defaultTopMargin2 = up;
        defaultRightMargin2 = right;
        defaultBottomMargin2 = bottom;
    }

    @Override
    public void setMargins(float left, float up, float right, float bottom) {
        leftMarginPercentage2 = left;
        rightMarginPercentage2 = right;
        topMarginPercentage2 = up;
        bottomMarginPercentage2 = bottom;
    }

    @Override
    public void setWidthPercentage(float percentage) {
        widthPercentage2 = percentage;
    }

    @Override
    public void setHeightPercentage(float percentage) {
        heightPercentage2 = percentage;
    }

    @Override
    public float getWidthPercentage() {
        return widthPercentage2;
    }

    @Override
    public float getHeightPercentage() {
        return heightPercentage2;
    }

    @Override
    public void setFixedWidth(int newWidth) {
        fixedWidth2 = newWidth;
    }

    @Override
    public void setFixedHeight(int newHeight) {
        fixedHeight2 = newHeight;
    }

    @Override
    public int getFixedWidth() {
        return fixedWidth2;
    }

    @Override
    public int getFixedHeight() {
        return fixedHeight2;
    }

    @Override
    public void setPlacement(float aleftPer, float aleftFix, float atopPer, float atopFix, int zInd, PositionType posType) {
        aleftPercentage2 = aleftPer;
        aleftFixed2 = aleftFix;
        atopPercentage2 = atopPer;
        atopFixed2 = atopFix;
        zIndex2 = zInd;
        positionType2 = posType;
    }

    @Override
    public float getAleftPercentage() {
        return aleftPercentage2;
    }

    @Override
    public float getAtopPercentage() {
        return atopPercentage2;
    }

    @Override
    public float getAleftFixed() {
        return aleftFixed2;
    }

    @Override
    public float getAtopFixed() {
        return atopFixed2;
    }

    @Override
    public int getzIndex() {
        return zIndex2;
    }

    @Override
    public int getxPosition() {
        return xPosition2;
    }

    @Override
    public int getyPosition() {
        return yPosition2;
    }

    @Override
    public PositionType getPositionType() {
        return positionType2;
    }

    @Override
    public void setxPosition(int x) {
        xPosition2 = x;
    }

    @Override
    public void setyPosition(int y) {
        yPosition2 = y;
    }

    @Override
    public int getMeasuredRightMargin() {
        return rightMargin2;
    }

    @Override
    public int getMeasuredLeftMargin() {
        return leftMargin2;
    }

    @Override
    public int getMeasuredTopMargin() {
        return topMargin2;
    }

    @Override
    public int getMeasuredBottomMargin() {
        return bottomMargin2;
    }

    @Override
    public void setImageOnName(String imageOnName) {
        //doNothing
    }

    @Override
    public void setImageOffName(String imageOffName) {
        //doNothing
    }

    /**
     * Overload taking a boxed Integer, so only calls with an Integer argument end here; int calls
     * still reach View.setBackgroundColor.
     */
    public void setBackgroundColor(Integer i) {
        //doNothing
    }

    @Override
    public void setComponentVerticalAlignment(String verticalAlignment) {
        //doNothing
    }

    @Override
    public void setComponentInnerAlignment(String innerAlignment) {
        //doNothing
    }

    @Override
    public void setComponentBackgroundColor(Integer backgroundColor) {
        //doNothing
    }

    @Override
    public void setComponentBackgroundDrawable(String componentBackgroundDrawable) {
        //doNothing
    }

    @Override
    public void setEffects(String onLoadEffect, String onCallEffect) {
        onLoadEffect2 = onLoadEffect;
        onCallEffect2 = onCallEffect;
    }

    @Override
    public String getOnLoadEffect() {
        return onLoadEffect2;
    }

    @Override
    public String getOnCallEffect() {
        return onCallEffect2;
    }

    @Override
    public boolean isOnLoadEffectExecuted() {
        return onLoadEffectExecuted2;
    }

    @Override
    public void setOnLoadEffectExecuted(boolean b) {
        onLoadEffectExecuted2 = b;
    }

    @Override
    public boolean isChecked() {
        return super.isChecked();
    }

    @Override
    public void setChecked(Boolean value) {
        // A null Boolean throws NullPointerException on unboxing.
        this.setChecked(value.booleanValue());
    }

    @Override
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        this.checkedChangeListener2 = onCheckedChangeListener;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (checkedChangeListener2 != null) {
            checkedChangeListener2.onCheckedChanged(compoundButton, b);
        }
    }

    @Override
    public void setOnFocusChangeListener(View.OnFocusChangeListener onFocusChangeListener) {
        this.focusChangeListener2 = onFocusChangeListener;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (focusChangeListener2 != null) {
            focusChangeListener2.onFocusChange(view, hasFocus);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A GONE view takes no space and skips all margin work.
        if (this.getVisibility() == View.GONE) {
            setMeasuredDimension(0, 0);
            return;
        }

        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
        int measuredWidth = 0;

        MeasureSpecUtils.checkMode(widthMode);
        MeasureSpecUtils.checkMode(heightMode);

        // Height 0 with no limit is replaced by the large constant, so an unfixed height then
        // follows the width.
        if (heightMode == View.MeasureSpec.UNSPECIFIED && heightSize == 0) {
            heightSize = 16777215;
        }

        // Margins are recomputed on each pass and subtracted only from the spec sizes; a fixed
        // size below replaces the result.
        computeMeasuredMargins();
        measuredWidth = widthSize - getMeasuredLeftMargin() - getMeasuredRightMargin();
        heightSize = heightSize - getMeasuredTopMargin() - getMeasuredBottomMargin();

        if (getFixedWidth() != -1) {
            measuredWidth = getFixedWidth();
        }

        if (getFixedHeight() != -1) {
            heightSize = getFixedHeight();
        }

        // Only a side that is not fixed is shrunk: fixedWidth2 300 with a free height of 200 stays
        // 300 by 200, while fixedWidth2 100 with a free height of 200 becomes 100 by 100; with
        // neither side fixed, the larger side shrinks to the smaller.
        if (measuredWidth > heightSize && getFixedWidth() == -1) {
            measuredWidth = heightSize;
        } else if (heightSize > measuredWidth && getFixedHeight() == -1) {
            heightSize = measuredWidth;
        }

        this.setMeasuredDimension(measuredWidth, heightSize);
        // Unlike ImageToggle, no background drawable is rebuilt here; measuring ends after the
        // gravity is set.
        this.setGravity(Gravity.CENTER);
    }

    public void setAccessibilityText(String text) {
        // The given text becomes the content description that accessibility services read for this
        // checkbox.
        this.setContentDescription(text);
    }
}
