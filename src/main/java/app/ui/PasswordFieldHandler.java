/*
 * Drives a password input that is masked whenever its view is fetched. A named state flag can
 * switch the field between masked and plain display. The superclass gets the first chance to
 * handle each flag. Only the show and hide password states are handled here, and only when the
 * input is a FixedHeightEditText.
 */
package app.ui;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.view.View;

import app.ui.widget.FixedHeightEditText;

import net.dorlevan.VTCommonActivity;

public final class PasswordFieldHandler extends TextInputField {
    public PasswordFieldHandler(VTCommonActivity activity) {
        super(activity);
    }

    @Override
    public final boolean dispatchAccessibilityEvent(String flag) {
        // If the superclass already handled the flag, true is returned without touching the field.
        if (!super.dispatchAccessibilityEvent(flag)) {
            View view = inputView;
            if (view instanceof FixedHeightEditText) {
                FixedHeightEditText editText = (FixedHeightEditText) view;
                // The caret position is captured before the transformation is swapped and restored
                // afterwards, so toggling visibility keeps the caret where the user left it.
                int selectionStart = editText.getSelectionStart();
                TransformationMethod method;
                if (StateHolder.fromName(flag) == StateHolder.SHOW_PASSWORD) {
                    method = HideReturnsTransformationMethod.getInstance();
                } else {
                    // Any flag other than show or hide password returns false, meaning it was not
                    // handled.
                    if (StateHolder.fromName(flag) != StateHolder.HIDE_PASSWORD) {
                        return false;
                    }
                    method = PasswordTransformationMethod.getInstance();
                }
                editText.setTransformationMethod(method);
                editText.setSelection(selectionStart);
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final View getView() {
        View view = inputView;
        if (view instanceof FixedHeightEditText) {
            FixedHeightEditText editText = (FixedHeightEditText) view;
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            editText.setPasswordView(true);
        }
        return view;
    }
}
