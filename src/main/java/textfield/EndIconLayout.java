package textfield;

import android.view.View;
import android.widget.TextView;

/** A text field with an icon at its end: the field's text view and the icon's view. */
public final class EndIconLayout {
    public final TextView editText;
    public final View endIconView;

    public EndIconLayout(TextView editText, View endIconView) {
        this.editText = editText;
        this.endIconView = endIconView;
    }
}
