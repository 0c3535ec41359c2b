/*
 * Supplies a square CheckboxIndicatorView, sized from the font, as the widget's indicator, and
 * forwards color and border settings to it. The checked state is displayed by switching the
 * indicator's check paint color and invalidating the indicator. Each forwarding method needs
 * createIndicator to have run first, since checkboxView is null until then.
 */
package checkbox;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import ui.BaseView;

/**
 * Representation of the view.
 *
 *
 */
public final class CheckboxWidget extends BaseView {

    public CheckboxIndicatorView checkboxView;

    public CheckboxWidget(Context context) {
        super(context);
    }

    @Override
    public View createIndicator() {
        checkboxView = new CheckboxIndicatorView(getContext());
        return checkboxView;
    }

    public CheckboxIndicatorView getCheckboxView() {
        return checkboxView;
    }

    @Override
    public int getIndicatorHeight() {
        // A 20-pixel font gives a 24-pixel indicator; the cast drops any fraction.
        return (int) (1.2F * getFontSize());
    }

    @Override
    public int getIndicatorWidth() {
        // Width equals height so that the check path, which scales by width only, fits the
        // indicator.
        return getIndicatorHeight();
    }

    public void setCheckBoxBorderColor(int color) {
        checkboxView.setCheckboxBorderColor(color);
    }

    public void setCheckboxBorder(final float borderRadius) {
        checkboxView.setCheckboxBorder(borderRadius);
    }

    public void setIndicatorColor(int color) {
        checkboxView.setIndicatorColor(color);
    }

    @Override
    public void setInitialState(final boolean initialState) {
        if (initialState) {
            showChecked();
        } else {
            showUnchecked();
        }
    }

    @Override
    public void showChecked() {
        final CheckboxIndicatorView indicator = checkboxView;
        indicator.checkPaint.setColor(indicator.indicatorColor);
        // invalidate schedules a redraw so that the color change appears on screen.
        indicator.invalidate();
    }

    @Override
    public void showUnchecked() {
        final CheckboxIndicatorView indicator = checkboxView;
        indicator.checkPaint.setColor(Color.TRANSPARENT);
        indicator.invalidate();
    }

}
