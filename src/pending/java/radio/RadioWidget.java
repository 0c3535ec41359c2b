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
    public final View createRadioView() { return radioView = new RadioCircleView(getContext()); }

    public RadioCircleView getRadioView() { return radioView; }

    @Override
    public final void showSelected() {
        RadioCircleView view = radioView;
        view.dotPaint.setColor(view.indicatorColor);
        view.invalidate();
    }

    @Override
    public final void showUnselected() {
        RadioCircleView view = radioView;
        view.dotPaint.setColor(0);
        view.invalidate();
    }

    @Override
    public final void onClick(View view) { setChecked(true); }

    @Override
    public void setInitialState(boolean state) {
        if (state) showSelected();
        else showUnselected();
    }
}
