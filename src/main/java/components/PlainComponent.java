package components;

import android.view.View;
import android.widget.TextView;

import app.bridge2.NamedEntity;
import app.ui.ComponentBase;

import net.dorlevan.VTCommonActivity;

/**
 * Plain stand-in for the configured components that app.bridge4.ScreenRenderer builds but the first
 * commit does not hold (their kinds are told apart by hidden type names, their own code is absent): a
 * text view with the component's configured text, sized, placed and shown the way ComponentBase
 * applies the configuration.
 */
public abstract class PlainComponent extends ComponentBase {
    public TextView view;

    protected PlainComponent(VTCommonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void bindScope(NamedEntity entity) {
        super.bindScope(entity);
        if (view == null) {
            view = new TextView(activity);
        }
        view.setText(text);
        applyWidth();
        applyHeight();
        applyLayoutAlignment();
        applyMargins();
        applyVisibility();
    }

    @Override
    public View getView() {
        return view;
    }
}
