package app.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import app.attrs.MaterialAttributes;
import app.colors.ThemeColors;
import app.compat.CompoundButtons;
import app.overlay.ThemeOverlay;
import app.resources.TintResolver;

import com.google.android.material.R;

/**
 * Radio button that can replace its tint with colors taken from the current theme, per enabled and
 * checked state.
 */
public final class MaterialRadioButton extends AppCompatRadioButton {
    public static final int DEF_STYLE_RES = R.style.Widget_MaterialComponents_CompoundButton_RadioButton;
    /**
     * Row order must match the color array built in getMaterialThemeColorsTintList:
     * enabled+checked, enabled+unchecked, disabled+checked, disabled+unchecked.
     */
    public static final int[][] TINT_STATES = {new int[]{android.R.attr.state_enabled, android.R.attr.state_checked}, new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked}, new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked}, new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked}};
    public ColorStateList materialThemeColorsTintList;
    public boolean useMaterialThemeColors;

    public MaterialRadioButton(Context context, AttributeSet attributeSet) {
        // The context is wrapped before super runs, so getContext() below returns the
        // overlay-themed context.
        super(ThemeOverlay.wrap(context, attributeSet, R.attr.radioButtonStyle, DEF_STYLE_RES), attributeSet, R.attr.radioButtonStyle);
        Context themedContext = getContext();
        TypedArray attributes = MaterialAttributes.obtainStyledAttributes(themedContext, attributeSet, R.styleable.MaterialRadioButton, R.attr.radioButtonStyle, DEF_STYLE_RES);
        int buttonTintIndex = R.styleable.MaterialRadioButton_buttonTint;
        if (attributes.hasValue(buttonTintIndex)) {
            // An explicit buttonTint is applied here, and onAttachedToWindow then leaves it in
            // place.
            CompoundButtons.CompoundButtonTint.setTint(this, TintResolver.getColorStateList(themedContext, attributes, buttonTintIndex));
        }
        this.useMaterialThemeColors = attributes.getBoolean(R.styleable.MaterialRadioButton_useMaterialThemeColors, false);
        // Must come after every read from the TypedArray.
        attributes.recycle();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Theme colors go in only when no tint is set yet, so a buttonTint from XML wins.
        if (this.useMaterialThemeColors) {
            ColorStateList tintList = CompoundButtons.CompoundButtonTint.getTint(this);
            if (tintList == null) {
                setUseMaterialThemeColors(true);
            }
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        // Passing false clears the tint to null, which also drops any tint set earlier.
        CompoundButtons.CompoundButtonTint.setTint(this, useMaterialThemeColors ? getMaterialThemeColorsTintList() : null);
    }

    /**
     * Built once and cached, so later theme changes are not picked up. Checked uses
     * colorControlActivated at 1.0, enabled unchecked colorOnSurface at 0.54, and disabled
     * colorOnSurface at 0.38, each layered with colorSurface.
     */
    private ColorStateList getMaterialThemeColorsTintList() {
        if (this.materialThemeColorsTintList == null) {
            int colorControlActivated = ThemeColors.getColor(R.attr.colorControlActivated, this);
            int colorOnSurface = ThemeColors.getColor(R.attr.colorOnSurface, this);
            int colorSurface = ThemeColors.getColor(R.attr.colorSurface, this);
            this.materialThemeColorsTintList = new ColorStateList(TINT_STATES, new int[]{ThemeColors.layer(1.0f, colorSurface, colorControlActivated), ThemeColors.layer(0.54f, colorSurface, colorOnSurface), ThemeColors.layer(0.38f, colorSurface, colorOnSurface), ThemeColors.layer(0.38f, colorSurface, colorOnSurface)});
        }
        return this.materialThemeColorsTintList;
    }
}
