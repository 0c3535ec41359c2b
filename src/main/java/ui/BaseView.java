package ui;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import app.ui.widget.AutoFitTextView;
import app.ui.widget.ViewStyleB;

/**
 * View of a checkable component (switch, checkbox, radio button): an indicator drawn by the
 * subclass beside a text label. A click toggles the checked state; the component that listens
 * (its Category) is told of each change.
 */
public abstract class BaseView extends ViewStyleB implements View.OnClickListener {

    /** Listener for the checked state: the component that owns the view. */
    public interface Category {
        void setEditable(boolean checked);
    }

    public final AutoFitTextView textView;
    public final View indicatorView;
    public boolean checked;
    public Category listener;
    public float fontSize;

    public BaseView(Context context) {
        super(context);
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        textView = new AutoFitTextView(context);
        fontSize = textView.getTextSize();
        indicatorView = createIndicator();
        addView(indicatorView, new LinearLayout.LayoutParams(getIndicatorWidth(), getIndicatorHeight()));
        addView(textView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        setOnClickListener(this);
    }

    public abstract View createIndicator();

    public abstract int getIndicatorWidth();

    public abstract int getIndicatorHeight();

    /** Shows the state without telling the listener. */
    public abstract void setInitialState(boolean state);

    public void showChecked() {
    }

    public void showUnchecked() {
    }

    @Override
    public void onClick(View view) {
        toggle();
    }

    public void toggle() {
        setChecked(!checked);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        if (checked) {
            showChecked();
        } else {
            showUnchecked();
        }
        if (listener != null) {
            listener.setEditable(checked);
        }
    }

    public void setInitialChecked(Boolean checked) {
        this.checked = checked != null && checked;
        setInitialState(this.checked);
    }

    public void setOnCheckedChangeListener(Category listener) {
        this.listener = listener;
    }

    public AutoFitTextView getTextView() {
        return textView;
    }

    public View getIndicatorView() {
        return indicatorView;
    }

    public float getFontSize() {
        return fontSize;
    }

    /** Sets the text size in pixels; the indicator is sized from it. */
    public void setFontSize(float size) {
        fontSize = size;
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) indicatorView.getLayoutParams();
        params.width = getIndicatorWidth();
        params.height = getIndicatorHeight();
        indicatorView.setLayoutParams(params);
    }

    public void setFontColor(String color) {
        try {
            textView.setTextColor(Color.parseColor(color.trim()));
        } catch (IllegalArgumentException | StringIndexOutOfBoundsException e) {
            // not a colour: the text keeps its colour
        }
    }

    public void setSingleLine(boolean singleLine) {
        textView.setTextSingleLine(singleLine);
        textView.setSingleLine(singleLine);
    }

    public void setSingleLineMode(String mode) {
        textView.setSingleLineMode(mode);
    }

    public void setText(String text) {
        textView.setText(text);
    }

    /** Puts the indicator after the text for an end-side position, before it otherwise. */
    public void setIndicatorPosition(String position) {
        boolean atEnd = position != null
                && (position.trim().equalsIgnoreCase("right") || position.trim().equalsIgnoreCase("end"));
        removeView(indicatorView);
        addView(indicatorView, atEnd ? getChildCount() : 0);
    }
}
