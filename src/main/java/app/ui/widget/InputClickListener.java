/*
 * Click listener that makes the given PinEntryView refresh its state on every click, whatever view
 * was clicked.
 */
package app.ui.widget;

import android.view.View;

public final class InputClickListener implements View.OnClickListener {

    private final PinEntryView inputView;

    public InputClickListener(PinEntryView inputView) {
        this.inputView = inputView;
    }

    @Override
    public void onClick(View v) {
       inputView.refreshState();
    }
}
