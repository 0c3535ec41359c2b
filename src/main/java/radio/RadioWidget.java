/*
 * Checkable BaseView whose indicator is a RadioCircleView. Checking shows the dot in the indicator
 * color, and unchecking sets the dot to color 0 so it is transparent.
 */
package radio;

import android.content.Context;
import android.view.View;

import ui.BaseView;

public final class RadioWidget extends BaseView {
    public RadioCircleView radioView;

    public RadioWidget(Context context) {
        super(context);
    }

    @Override
    public int getIndicatorHeight() { return (int) (getFontSize() * 1.2F); }

    @Override
    public int getIndicatorWidth() { return getIndicatorHeight(); }

    public void setBackgroundRadioColor(int color) { radioView.setBackgroundRadioColor(color); }

    public void setIndicatorColor(int color) { radioView.setIndicatorColor(color); }

    @Override
    public final View createIndicator() { return radioView = new RadioCircleView(getContext()); }

    public RadioCircleView getRadioView() { return radioView; }

    @Override
    public final void showChecked() {
        RadioCircleView view = radioView;
        view.dotPaint.setColor(view.indicatorColor);
        view.invalidate();
    }

    @Override
    public final void showUnchecked() {
        RadioCircleView view = radioView;
        view.dotPaint.setColor(0);
        view.invalidate();
    }

    /**
     * A click always checks; clicking a checked radio never unchecks it.
     */
    @Override
    public final void onClick(View view) { setChecked(true); }

    @Override
    public void setInitialState(boolean state) {
        if (state) showChecked();
        else showUnchecked();
    }
}
