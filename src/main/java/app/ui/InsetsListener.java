package app.ui;

import android.view.View;
import android.view.WindowInsets;

/**
 * Keeps the content of a full-screen popup below the status bar (and a display cutout): the top
 * padding of the decor view follows the window's top inset, as PopupDialogComponent does with the
 * status bar height before Android P.
 */
public final class InsetsListener implements View.OnApplyWindowInsetsListener {

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        view.setPadding(view.getPaddingLeft(), insets.getSystemWindowInsetTop(), view.getPaddingRight(),
                view.getPaddingBottom());
        return insets;
    }
}
