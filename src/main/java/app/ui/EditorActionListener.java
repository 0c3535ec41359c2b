/*
 * Passes the keyboard editor action id to the owner's handleNavigationKey, whose result tells
 * Android whether the action was consumed.
 */
package app.ui;

import android.view.KeyEvent;
import android.widget.TextView;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final TextInputField owner;

    public EditorActionListener(TextInputField owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        return owner.handleNavigationKey(actionId);
    }
}
