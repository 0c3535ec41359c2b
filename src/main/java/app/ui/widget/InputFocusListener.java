/*
 * Focus listener for a PinEntryView that copies focus into the view's public focused field and,
 * only while interaction is enabled, triggers effects: gaining focus sends the view's focus effect
 * message, losing it hides the soft keyboard and sends the blur effect message. Every focus change
 * ends with a redraw request.
 */
package app.ui.widget;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.ui.Strings;
import app.ui2.AppController;
import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

public final class InputFocusListener implements View.OnFocusChangeListener {

    private final PinEntryView inputView;

    public InputFocusListener(PinEntryView inputView) {
        this.inputView = inputView;
    }

    @Override
    public void onFocusChange(View v, boolean isVisible) {

        // Recorded before the interaction check, so focus is tracked even while interaction is
        // disabled.
        inputView.focused = isVisible;

        if (inputView.interactionEnabled) {
            if (isVisible) {
                // Invoke on focus effects
                if (inputView.focusEffect != null && !inputView.focusEffect.isEmpty()) {
                    AppController.getInstance().sendMessage(inputView.focusEffect, inputView.getVTUIComponent().getResourceContext());
                }
            } else {
                int seed = Strings.seed();
                InputMethodManager imm = (InputMethodManager) inputView.getContext().getSystemService(
                        Strings.get(83, 1, seed * 4 % seed == 0 ? "" : MessageStrings.concat(56, 24, "")));
                // Hides the keyboard shown for this view's window, with no flags.
                imm.hideSoftInputFromWindow(inputView.getApplicationWindowToken(), 0);

                if (!inputView.focused) {
                    // Invoke on blur effects
                    if (inputView.blurEffect != null && !inputView.blurEffect.isEmpty()) {
                        AppController.getInstance().sendMessage(inputView.blurEffect, inputView.getVTUIComponent().getResourceContext());
                    }
                }
            }
        }

        inputView.postInvalidate();
    }
}
