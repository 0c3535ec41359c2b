/*
 * Contract for a checkable component view: it reads and sets the checked state, names the images
 * for the on and off states, and attaches check and focus listeners.
 */
package app.ui.widget;

import android.view.View;
import android.widget.CompoundButton;

public interface CheckableElement extends ComponentView {
    boolean isChecked();

    void setChecked(Boolean bool);

    void setImageOffName(String str);

    void setImageOnName(String str);

    void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener onCheckedChangeListener);

    void setOnFocusChangeListener(View.OnFocusChangeListener onFocusChangeListener);
}
