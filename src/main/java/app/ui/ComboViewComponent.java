package app.ui;

import android.content.Context;
import android.view.View;

/** The configured hidden field: nothing is shown, and form validation reads its value through its handle. */
public final class ComboViewComponent {
    private ComboViewComponent() {
    }

    /** The hidden field's place in the binding: an invisible view that holds the field's value. */
    public static final class HiddenViewHandle extends View {
        public String value;

        public HiddenViewHandle(Context context) {
            super(context);
            setVisibility(View.GONE);
        }
    }
}
