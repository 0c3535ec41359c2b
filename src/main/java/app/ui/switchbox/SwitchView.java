/*
 * Switch view whose indicator is a ToggleView. It sizes that indicator from the font and forwards
 * on-state colors and the initial state to it. When the checked state changes, it animates the
 * control and box between their off and on looks.
 */
package app.ui.switchbox;

import android.content.Context;
import android.view.View;

import ui.BaseView;

public final class SwitchView extends BaseView {
    public ToggleView toggleView;

    public SwitchView(Context context) {
        super(context);
    }

    /**
     * Calculates the indicator height based on font size.
     *
     * @return The height of the indicator.
     */
    @Override
    public int getIndicatorHeight() {
        // Both sizes scale with the font and are truncated by the int cast: a 20-unit font gives a
        // 26 by 52 indicator.
        return (int) (this.getFontSize() * 1.3F);
    }

    /**
     * Calculates the indicator width based on font size.
     *
     * @return The width of the indicator.
     */
    @Override
    public int getIndicatorWidth() {
        return (int) (this.getFontSize() * 2.6F);
    }

    @Override
    public final View createIndicator() {
        // Every other method here dereferences toggleView, so they must run after this creates it.
        this.toggleView = new ToggleView(this.getContext());
        return this.toggleView;
    }

    @Override
    public final void showChecked() {
        ToggleView toggle = this.toggleView;

        // The state flag is set before animating; the control and box each run from their off look
        // to their on look, and showUnchecked reverses both.
        toggle.initialState = true;
        toggle.animateControl(toggle.controlOff, toggle.controlOn);
        toggle.animateBox(toggle.offBox, toggle.onBox);
    }

    @Override
    public final void showUnchecked() {
        ToggleView toggle = this.toggleView;

        toggle.initialState = false;
        toggle.animateControl(toggle.controlOn, toggle.controlOff);
        toggle.animateBox(toggle.onBox, toggle.offBox);
    }

    public void setBackgroundBoxOn(int color) {
        this.toggleView.setBackgroundBoxOn(color);
    }

    public void setBorderBoxOn(int color) {
        this.toggleView.setBorderBoxOn(color);
    }

    public void setBackgroundControlOn(int color) {
        this.toggleView.setBackgroundControlOn(color);
    }

    public void setBorderControlOn(int color) {
        this.toggleView.setBorderControlOn(color);
    }

    @Override
    public void setInitialState(boolean state) {
        this.toggleView.setInitialState(state);
    }

    public ToggleView getSwitchView() {
        return toggleView;
    }
}
