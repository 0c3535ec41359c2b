package app.ui.widget;

import android.content.Context;
import android.os.IBinder;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

import app.dimension.DimensionParser;
import app.bridge2.NamedEntity;
import app.crypto.ListCursor;
import app.style.BorderAttributes;
import app.swipe.SwipeAction;
import app.ui.ComponentBase;
import app.ui.TextInputField;
import app.ui2.SystemBarsActivity;

/**
 * The edit text of a TextInputField: keeps the configured fonts, hint fonts and theme, the default
 * text of a formatter with its cursor position, and takes the size, position and margins of a
 * configured component.
 */
public class FixedHeightEditText extends AppCompatEditText implements ComponentView, TextInputView, SwipeAction.ViewBounds {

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

    public final TextInputField owner;
    public BorderAttributes borderAttributes;
    public BorderAttributes borderFocusAttributes;
    public boolean allowChangeCursor = true;
    public boolean componentHasHint = false;
    public boolean passwordView = false;
    public Boolean decimalMask = Boolean.FALSE;
    public String inputName;
    public String themeStyle;
    public String fontSize, fontFamily, fontWeight, fontStyle;
    public String hintFontSize, hintFontFamily, hintFontWeight, hintFontStyle;
    public String previewValue;
    public String labelSuffix;
    public String defaultText;
    public int cursorPositionForDefaultText = -1;
    public int prefixLength = 0;
    public int suffixLength = 0;

    public FixedHeightEditText(TextInputField owner) {
        super(owner.activity);
        this.owner = owner;
    }

    /** The owner's list cursor, against which the swipe icons' images are resolved. */
    public ListCursor getArrayReaderAdapter() {
        return owner.contentSource;
    }

    /** The owner's scope, in which a swipe icon's action is sent. */
    public NamedEntity getContextInstance() {
        return owner.getScope();
    }

    public void setLabels(String previewValue, String labelSuffix) {
        this.previewValue = previewValue;
        this.labelSuffix = labelSuffix;
    }

    /**
     * Shows the cursor (at the default position of a formatted text) while the field has the focus.
     */
    public View.OnFocusChangeListener getCustomOnFocusChangeListener() {
        return (view, hasFocus) -> {
            if (hasFocus) {
                post(new CursorShowTask(this));
            } else {
                setCursorVisible(false);
            }
        };
    }

    /**
     * Puts the cursor where typing continues: at the formatter's position while the default text
     * is shown, else at the end.
     */
    public void prepareCursor() {
        if (!this.allowChangeCursor) {
            return;
        }
        resetCursor();
    }

    public void resetCursor() {
        int length = getText() == null ? 0 : getText().length();
        String current = getText() == null ? "" : getText().toString();
        if (this.defaultText != null && this.defaultText.equals(current) && this.cursorPositionForDefaultText >= 0) {
            setSelection(Math.min(this.cursorPositionForDefaultText, length));
        } else {
            setSelection(length);
        }
    }

    public void setDefaultText(String defaultText) {
        this.defaultText = defaultText;
    }

    public void setCursorPositionForDefaultText(int position) {
        this.cursorPositionForDefaultText = position;
    }

    public void setDecimalMask(Boolean decimalMask) {
        this.decimalMask = decimalMask;
    }

    public void setPasswordView(boolean passwordView) {
        this.passwordView = passwordView;
    }

    @Override
    public void setBorderAttributes(BorderAttributes borderAttributes) {
        this.borderAttributes = borderAttributes;
    }

    @Override
    public void setBorderFocusAttributes(BorderAttributes attributes) {
        this.borderFocusAttributes = attributes;
    }

    /**
     * The configured start, end, top and bottom paddings; a value that is not a dimension keeps the current one.
     */
    @Override
    public void onResult(String start, String end, String top, String bottom) {
        setPadding(padding(start, true, getPaddingLeft()), padding(top, false, getPaddingTop()),
                padding(end, true, getPaddingRight()), padding(bottom, false, getPaddingBottom()));
    }

    private int padding(String spec, boolean horizontal, int current) {
        if (spec == null || spec.isEmpty()) {
            return current;
        }
        float value = DimensionParser.toPixels(getContext(), spec, horizontal);
        return value == Float.MIN_VALUE ? current : (int) (value + 0.5f);
    }

    @Override
    public void setAllowChangeCursor(boolean allowChangeCursor) {
        this.allowChangeCursor = allowChangeCursor;
    }

    @Override
    public void clear() {
        setText("");
    }

    @Override
    public void setInputName(String name) {
        this.inputName = name;
    }

    @Override
    public void setThemeStyle(String style) {
        this.themeStyle = style;
    }

    @Override
    public String getThemeStyle() {
        return themeStyle;
    }

    @Override
    public void setMaskCursorPosition(int cursorPosition) {
        int length = getText() == null ? 0 : getText().length();
        setSelection(Math.max(0, Math.min(cursorPosition, length)));
    }

    @Override
    public void setComponentHasHint(boolean hasHint) {
        this.componentHasHint = hasHint;
    }

    @Override
    public boolean hasComponentHint() {
        return componentHasHint;
    }

    @Override
    public void setFontSize(String fontSize) {
        this.fontSize = fontSize;
    }

    @Override
    public void setFontFamily(String fontFamily) {
        this.fontFamily = fontFamily;
    }

    @Override
    public void setFontWeight(String fontWeight) {
        this.fontWeight = fontWeight;
    }

    @Override
    public void setFontStyle(String fontStyle) {
        this.fontStyle = fontStyle;
    }

    @Override
    public void setHintFontSize(String hintFontSize) {
        this.hintFontSize = hintFontSize;
    }

    @Override
    public void setHintFontFamily(String hintFontFamily) {
        this.hintFontFamily = hintFontFamily;
    }

    @Override
    public void setHintFontWeight(String hintFontWeight) {
        this.hintFontWeight = hintFontWeight;
    }

    @Override
    public void setHintFontStyle(String hintFontStyle) {
        this.hintFontStyle = hintFontStyle;
    }

    @Override
    public String getFontFamily() {
        return fontFamily;
    }

    @Override
    public String getFontSize() {
        return fontSize;
    }

    @Override
    public String getFontWeight() {
        return fontWeight;
    }

    @Override
    public String getFontStyle() {
        return fontStyle;
    }

    @Override
    public String getHintFontFamily() {
        return hintFontFamily;
    }

    @Override
    public String getHintFontSize() {
        return hintFontSize;
    }

    @Override
    public String getHintFontWeight() {
        return hintFontWeight;
    }

    @Override
    public String getHintFontStyle() {
        return hintFontStyle;
    }

    @Override
    public boolean isInputValid() {
        return getError() == null;
    }

    @Override
    public ComponentBase getVTUIComponent() {
        return owner;
    }

    /**
     * Takes the focus and shows the soft keyboard.
     */
    @Override
    public void refreshState() {
        requestFocusFromTouch();
        ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(this, 2);
    }

    @Override
    public void setSuffixLenght(int suffixLength) {
        this.suffixLength = suffixLength;
    }

    @Override
    public void setPrefixLenght(int prefixLength) {
        this.prefixLength = prefixLength;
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
