package instructions;

import android.widget.TextSwitcher;
import android.widget.TextView;

import app.ui.text.TextViewStyler;

/** The scan overlay's instruction text: a text switcher whose two text views the styler sets up. */
public final class InstructionsSwitcher {
    public final TextSwitcher animator;

    public InstructionsSwitcher(TextSwitcher animator, TextViewStyler styler) {
        this.animator = animator;
        animator.removeAllViews();
        animator.setFactory(() -> {
            TextView textView = new TextView(animator.getContext());
            styler.style(textView);
            return textView;
        });
    }

}
