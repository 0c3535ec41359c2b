/*
 * A square toggle button whose checked and unchecked looks come from named bitmaps rather than
 * text. The CheckableElement setters store margins, fixed or percentage sizes, placement and
 * effects in public fields, and the getters return them. onMeasure ties them together: it
 * recomputes pixel margins, fits the view into a square, and rebuilds a state-list background at
 * that size. The view installs itself as its own checked and focus listener, so the public
 * listener setters only change where events are forwarded.
 */
package app.ui.widget;

import app.ui2.SystemBarsActivity;
import app.ui.ComponentBase;
import app.ui.widget.ComponentView.PositionType;
import app.ui2.AppController;
import app.ui.DisplayUtils;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatToggleButton;

/**
 * The constructor sets the size, margin-override and placement fields to -1 as their unset value;
 * onMeasure compares sizes and margin overrides against exactly -1.
 */
public final class ImageToggle extends AppCompatToggleButton implements CheckableElement, CompoundButton.OnCheckedChangeListener,
        View.OnFocusChangeListener {

    /**
     * Targets for the forwarded checked and focus events; while null, the event is dropped.
     */
    public CompoundButton.OnCheckedChangeListener checkedChangeListener;
    public View.OnFocusChangeListener focusChangeListener;
    /**
     * -1 means none; any other value replaces the spec height minus margins in onMeasure before
     * the square clamp.
     */
    public int fixedHeight;
    public int fixedWidth;
    /**
     * Bitmap names for the unchecked and checked states; null or an empty string leaves that state
     * out of the background.
     */
    public String imageOffName;
    public String imageOnName;
    public float heightPercentage;
    public float widthPercentage;
    /**
     * Fallback margins from setMarginPercentages, passed through SystemBarsActivity.scaleDimension
     * for each side whose override is -1.
     */
    public float defaultLeftMargin;
    public float defaultRightMargin;
    public float defaultBottomMargin;
    public float defaultTopMargin;
    /**
     * Margins as last computed by computeMeasuredMargins; they read 0 until it first runs.
     */
    public int bottomMargin;
    public int topMargin;
    public int leftMargin;
    public int rightMargin;
    /**
     * Per-side overrides from setMargins; a value other than -1 is used directly as the margin,
     * rounded to an int.
     */
    public float bottomMarginPercentage;
    public float topMarginPercentage;
    public float rightMarginPercentage;
    public float leftMarginPercentage;
    public int xPosition;
    public int yPosition;
    public int zIndex;
    public float aleftPercentage;
    public float atopPercentage;
    public float aleftFixed;
    public float atopFixed;
    public PositionType positionType;

    public String onLoadEffect;
    public String onCallEffect;
    public boolean onLoadEffectExecuted;

    public ImageToggle(ComponentBase c) {
        // A null AttributeSet means nothing comes from XML; every layout value starts from the
        // defaults below.
        super(c.activity, null);

        widthPercentage = -1;
        heightPercentage = -1;

        defaultLeftMargin = 0;
        defaultTopMargin = 0;
        defaultRightMargin = 0;
        defaultBottomMargin = 0;

        leftMargin = 0;
        rightMargin = 0;
        topMargin = 0;
        bottomMargin = 0;

        leftMarginPercentage = -1;
        topMarginPercentage = -1;
        rightMarginPercentage = -1;
        bottomMarginPercentage = -1;

        fixedWidth = -1;
        fixedHeight = -1;

        aleftPercentage = -1;
        atopPercentage = -1;
        aleftFixed = -1;
        atopFixed = -1;
        zIndex = 0;
        xPosition = 0;
        yPosition = 0;
        positionType = PositionType.DEFAULT;

        checkedChangeListener = null;
        focusChangeListener = null;

        imageOnName = null;
        imageOffName = null;

        onLoadEffect = null;
        onCallEffect = null;

        onLoadEffectExecuted = false;

        // Empty on and off labels, so the toggle shows no state text over its image background.
        setTextOn("");
        setTextOff("");

        // Registering on super bypasses the overrides below, which only store the external
        // listener, so later setter calls cannot unhook this view from the framework.
        super.setOnCheckedChangeListener(this);
        super.setOnFocusChangeListener(this);
    }

    @Override
    public void computeMeasuredMargins() {
        // Each side takes its override rounded half up when set, else its scaled default: an
        // override of 12.6 gives (int) 13.1 = 13, while -1 with a default of 8 gives
        // scaleDimension(8). Negative overrides round toward zero, so -3.7 gives (int) -3.2 = -3.
        leftMargin = (leftMarginPercentage == -1) ? SystemBarsActivity.scaleDimension(defaultLeftMargin) : (int) (leftMarginPercentage + 0.5f);
        rightMargin = (rightMarginPercentage == -1) ? SystemBarsActivity.scaleDimension(defaultRightMargin) : (int) (rightMarginPercentage + 0.5f);
        topMargin = (topMarginPercentage == -1) ? SystemBarsActivity.scaleDimension(defaultTopMargin) : (int) (topMarginPercentage + 0.5f);
        bottomMargin = (bottomMarginPercentage == -1) ? SystemBarsActivity.scaleDimension(defaultBottomMargin) : (int) (bottomMarginPercentage + 0.5f);
    }

    @Override
    public void setMarginPercentages(float left, float up, float right, float bottom) {
        defaultLeftMargin = left;
        defaultTopMargin = up;
        defaultRightMargin = right;
        defaultBottomMargin = bottom;
    }

    @Override
    public void setMargins(float left, float up, float right, float bottom) {
        leftMarginPercentage = left;
        rightMarginPercentage = right;
        topMarginPercentage = up;
        bottomMarginPercentage = bottom;
    }

    @Override
    public void setWidthPercentage(float percentage) {
        widthPercentage = percentage;
    }

    @Override
    public void setHeightPercentage(float percentage) {
        heightPercentage = percentage;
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
    public void setFixedWidth(int newWidth) {
        fixedWidth = newWidth;
    }

    @Override
    public void setFixedHeight(int newHeight) {
        fixedHeight = newHeight;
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
    public void setPlacement(float aleftPer, float aleftFix, float atopPer, float atopFix, int zInd, PositionType posType) {
        aleftPercentage = aleftPer;
        aleftFixed = aleftFix;
        atopPercentage = atopPer;
        atopFixed = atopFix;
        zIndex = zInd;
        positionType = posType;
    }

    @Override
    public float getAleftPercentage() {
        return aleftPercentage;
    }

    @Override
    public float getAtopPercentage() {
        return atopPercentage;
    }

    @Override
    public float getAleftFixed() {
        return aleftFixed;
    }

    @Override
    public float getAtopFixed() {
        return atopFixed;
    }

    @Override
    public int getzIndex() {
        return zIndex;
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
    public PositionType getPositionType() {
        return positionType;
    }

    @Override
    public void setxPosition(int x) {
        xPosition = x;
    }

    @Override
    public void setyPosition(int y) {
        yPosition = y;
    }

    @Override
    public int getMeasuredRightMargin() {
        return rightMargin;
    }

    @Override
    public int getMeasuredLeftMargin() {
        return leftMargin;
    }

    @Override
    public int getMeasuredTopMargin() {
        return topMargin;
    }

    @Override
    public int getMeasuredBottomMargin() {
        return bottomMargin;
    }

    @Override
    public void setImageOnName(String imageOnName) {
        this.imageOnName = imageOnName;
    }

    @Override
    public void setImageOffName(String imageOffName) {
        this.imageOffName = imageOffName;
    }

    /**
     * Overload, not an override of View.setBackgroundColor(int): a call with a boxed Integer
     * argument resolves here and does nothing, while a plain int still reaches the framework
     * method.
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
    public void setOnLoadEffectExecuted(boolean b) {
        onLoadEffectExecuted = b;
    }

    @Override
    public boolean isChecked() {
        return super.isChecked();
    }

    @Override
    public void setChecked(Boolean value) {
        // Unboxes the value, so a null Boolean throws NullPointerException.
        this.setChecked(value.booleanValue());
    }

    @Override
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        this.checkedChangeListener = onCheckedChangeListener;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (checkedChangeListener != null) {
            checkedChangeListener.onCheckedChanged(compoundButton, b);
        }
    }

    @Override
    public void setOnFocusChangeListener(View.OnFocusChangeListener onFocusChangeListener) {
        this.focusChangeListener = onFocusChangeListener;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (focusChangeListener != null) {
            focusChangeListener.onFocusChange(view, hasFocus);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A GONE view reports 0 by 0 and skips margins and bitmap loading.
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

        // With no height limit and size 0, the height is replaced by the large constant so the
        // square clamp below normally takes the width.
        if (heightMode == View.MeasureSpec.UNSPECIFIED && heightSize == 0) {
            heightSize = 16777215;
        }

        // Margins are recomputed on every pass, so values changed through the setters apply at the
        // next measure.
        computeMeasuredMargins();
        measuredWidth = widthSize - getMeasuredLeftMargin() - getMeasuredRightMargin();
        heightSize = heightSize - getMeasuredTopMargin() - getMeasuredBottomMargin();

        // A fixed size replaces the margin-adjusted size outright; margins are not subtracted from
        // it.
        if (getFixedWidth() != -1) {
            measuredWidth = getFixedWidth();
        }

        if (getFixedHeight() != -1) {
            heightSize = getFixedHeight();
        }

        // Both sides become the smaller one, even when a side is fixed: width 300 with 20 of
        // horizontal margin and height 200 give 280 against 200, so 200 by 200; fixedWidth 100
        // with height 200 gives 100 by 100.
        if (measuredWidth > heightSize) {
            measuredWidth = heightSize;
        } else if (heightSize > measuredWidth) {
            heightSize = measuredWidth;
        }

        this.setMeasuredDimension(measuredWidth, heightSize);
        this.setGravity(Gravity.CENTER);

        // Get drawables
        StateListDrawable drawable = new StateListDrawable();
        // Bitmaps are loaded at the measured square size on every measure pass; the checked bitmap
        // goes in first because a StateListDrawable uses the first entry whose state set matches.
        if (imageOnName != null) {
            if (!imageOnName.equals("")) {
                // Load image
                Bitmap bitmapON = AppController.getInstance().getHelper().loadBitmap(imageOnName, measuredWidth, heightSize, null);
                drawable.addState(new int[]{android.R.attr.state_checked}, new BitmapDrawable(this.getResources(), bitmapON));
            }
        }
        if (imageOffName != null) {
            if (!imageOffName.equals("")) {
                Bitmap bitmapOFF = AppController.getInstance().getHelper().loadBitmap(imageOffName, measuredWidth, heightSize, null);
                // The empty state set matches any state, so this entry acts as the unchecked image
                // and must stay after the checked entry.
                drawable.addState(new int[]{}, new BitmapDrawable(this.getResources(), bitmapOFF));
            }
        }
        // Set even when neither name is present, in which case an empty drawable replaces the
        // previous background.
        setBackgroundDrawable(drawable);
    }
}
